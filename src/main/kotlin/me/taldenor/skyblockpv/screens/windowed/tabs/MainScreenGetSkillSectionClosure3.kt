package me.taldenor.skyblockpv.screens.windowed.tabs

import me.taldenor.skyblockpv.api.SkillAPI

object MainScreenGetSkillSectionClosure3 {

    fun get(receiver: SkillAPI.Skill) = receiver.icon
}

/*
 * Gives a skill's icon, used as the sprite on that skill's row in MainScreen.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import me.taldenor.skyblockpv.api.SkillAPI

object MainScreenGetSkillSectionClosure {

    fun get(receiver: SkillAPI.Skill) = receiver.icon
}

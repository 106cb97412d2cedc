/*
 * Serves as ForagingCategory.SKILL_TREE's factory; every call builds a new
 * ForagingSkillTreeScreen, passing a null profile through unchanged.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.foraging

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile

internal object ForagingCategorySkillTreeClosure : (GameProfile, SkyBlockProfile?) -> ForagingSkillTreeScreen {
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): ForagingSkillTreeScreen {
        return ForagingSkillTreeScreen(gameProfile, profile)
    }
}

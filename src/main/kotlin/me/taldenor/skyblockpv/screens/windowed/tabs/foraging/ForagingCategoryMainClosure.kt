/*
 * Serves as ForagingCategory.MAIN's factory, building a new MainForagingScreen with the given game
 * profile and optional profile on every call.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.foraging

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile

internal object ForagingCategoryMainClosure : (GameProfile, SkyBlockProfile?) -> MainForagingScreen {
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): MainForagingScreen {
        return MainForagingScreen(gameProfile, profile)
    }
}

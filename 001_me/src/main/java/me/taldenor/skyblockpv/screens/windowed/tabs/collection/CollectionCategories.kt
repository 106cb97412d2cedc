package me.taldenor.skyblockpv.screens.windowed.tabs.collection

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen

/** The collections tab: the page frame and its tabs. */
class CollectionCategories private constructor(gameProfile: GameProfile, profile: SkyBlockProfile?) : BaseWindowedPvScreen("COLLECTION", gameProfile, profile) {
    override fun create(bg: DisplayWidget) {}

    companion object {
        operator fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): BaseWindowedPvScreen = CollectionCategories(gameProfile, profile)
    }
}

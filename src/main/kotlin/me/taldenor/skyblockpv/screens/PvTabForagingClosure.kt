/*
 * Gives PvTab.FORAGING its factory, so the Foraging tab opens on the category showing personal
 * bests and tree gifts, with a new screen built per call.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile

import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.foraging.MainForagingScreen

/** Constructor reference to [MainForagingScreen]. */
internal object PvTabForagingClosure : (GameProfile, SkyBlockProfile?) -> MainForagingScreen {
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): MainForagingScreen = MainForagingScreen(gameProfile, profile)
}

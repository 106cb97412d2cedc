/*
 * Gives PvTab.FARMING its factory as a singleton. Each call builds a new FarmingScreen, and a null
 * profile makes that screen load the profiles itself.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile

import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.farming.FarmingScreen

/** Constructor reference to [FarmingScreen]. */
internal object PvTabFarmingClosure : (GameProfile, SkyBlockProfile?) -> FarmingScreen {
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): FarmingScreen = FarmingScreen(gameProfile, profile)
}

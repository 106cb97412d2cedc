/*
 * Gives PvTab.MINING its factory, which builds a new MainMiningScreen, the Mining category, on
 * every call.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.mining.MainMiningScreen

object PvTabMiningClosure : (GameProfile, SkyBlockProfile?) -> MainMiningScreen {
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): MainMiningScreen = MainMiningScreen(gameProfile, profile)
}

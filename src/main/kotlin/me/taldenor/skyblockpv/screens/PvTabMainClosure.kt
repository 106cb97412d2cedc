/*
 * Gives PvTab.MAIN, the tab that opens first, its factory, which builds a new MainScreen on every
 * call.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.MainScreen

internal object PvTabMainClosure : (GameProfile, SkyBlockProfile?) -> MainScreen {
    override fun invoke(gameProfile: GameProfile, skyBlockProfile: SkyBlockProfile?) = MainScreen(gameProfile, skyBlockProfile)
}

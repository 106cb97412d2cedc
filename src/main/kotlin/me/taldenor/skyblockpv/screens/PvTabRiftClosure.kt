/*
 * Gives PvTab.RIFT its factory, a singleton that builds a new MainRiftScreen on every call.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.rift.MainRiftScreen

internal object PvTabRiftClosure : (GameProfile, SkyBlockProfile?) -> MainRiftScreen {
    override fun invoke(gameProfile: GameProfile, skyBlockProfile: SkyBlockProfile?) = MainRiftScreen(gameProfile, skyBlockProfile)
}

/*
 * The main category screen of the rift tab, marked as selected in BaseRiftScreen's list when it is
 * shown. getLayout returns an empty vertical layout.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.rift

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.components.PvLayouts

class MainRiftScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseRiftScreen(gameProfile, profile) {
    override fun getLayout(bg: DisplayWidget) = PvLayouts.vertical {}
}

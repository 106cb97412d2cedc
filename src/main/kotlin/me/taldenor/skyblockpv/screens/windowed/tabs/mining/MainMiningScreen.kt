/*
 * The Mining category's screen, opened by PvTab.MINING; its getLayout returns an empty vertical
 * layout.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.mining

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.components.PvLayouts

class MainMiningScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseMiningScreen(gameProfile, profile) {
    override fun getLayout(bg: DisplayWidget) = PvLayouts.vertical {}
}

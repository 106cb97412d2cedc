/*
 * Base of the mining tab's screens, named MINING so the Mining tab is marked. Its Mining and Gear
 * categories build a MainMiningScreen or a MiningGearScreen, and the one matching this screen is
 * marked selected.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.mining

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.base.AbstractCategorizedScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category

abstract class BaseMiningScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : AbstractCategorizedScreen("MINING", gameProfile, profile) {
    override val categories get() = listOf(
        Category("Mining", "DIAMOND_PICKAXE", this is MainMiningScreen, ::MainMiningScreen),
        Category("Gear", "DIVAN_DRILL", this is MiningGearScreen, ::MiningGearScreen),
    )
}

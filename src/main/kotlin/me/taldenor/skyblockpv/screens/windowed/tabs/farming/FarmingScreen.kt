/*
 * Builds the farming tab with a gear panel and a column of contest medal counts side by side. GEAR
 * holds one list per armor slot, helmet to boots, each naming the four sets in the same order; for
 * example, the first list is FERMENTO_HELMET, SQUASH_HELMET, CROPIE_HELMET, MELON_HELMET. The
 * panel scores candidates with the shared gear score through getGearScore.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.farming

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.utils.components.PvLayouts
import me.taldenor.skyblockpv.utils.components.PvWidgets
import net.minecraft.class_1799

/** The farming tab: the best farming armor and the Jacob's contest medals. */
class FarmingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseWindowedPvScreen("FARMING", gameProfile, profile) {
    override fun create(bg: DisplayWidget) = addCentered(PvLayouts.horizontal(20) {
        widget(getGear())
        display(getContestsMedals())
    }, bg)

    private fun getGear() = PvWidgets.gearPanel(profile, FarmingScreenGetGearClosure(this), *GEAR.toTypedArray())

    internal fun getGearScore(stack: class_1799): Int = PvWidgets.gearScore(stack)

    /**
     * Medal lines follow MedalType's own compareTo order, whatever the profile map's order is.
     */
    private fun getContestsMedals() = Displays.column(
        Displays.text("Contest medals"),
        *profile.medals.entries.sortedWith { a, b -> FarmingScreenGetContestsMedalsClosure(a.key, b.key) }
            .map { (medal, count) -> Displays.text("$medal $count") }.toTypedArray(),
        spacing = 2,
    )

    private companion object {
        val GEAR = listOf("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS").map { part -> listOf("FERMENTO", "SQUASH", "CROPIE", "MELON").map { "${it}_$part" } }
    }
}

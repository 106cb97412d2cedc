/*
 * Builds the fishing tab as a centred vertical stack: a gear row above a trophy fish summary. The
 * gear lists come from the fishing_gear repo data, which is loaded lazily once into the companion
 * and shared by every instance. The rods list goes to its own detail widget and every other list
 * goes to the gear panel; both score stacks with the same gearValue. The trophy table groups the
 * profile's catches once by fish name and once by tier.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.data.api.skills.loadFishingGear
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.utils.components.HorizontalLayoutBuilder
import me.taldenor.skyblockpv.utils.components.PvLayouts
import me.taldenor.skyblockpv.utils.components.PvWidgets
import net.minecraft.class_1799
import net.minecraft.class_7847
import net.minecraft.class_8133

/** The fishing tab: the best fishing gear of the repo's gear lists, and the trophy fish table in the bottom row. */
class FishingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseWindowedPvScreen("FISHING", gameProfile, profile) {
    override fun create(bg: DisplayWidget) {
        // A local helper; the settings object is used only for the yAlignment it passes to a
        // horizontal layout with 10 spacing.
        fun addBottomRow(builder: HorizontalLayoutBuilder.() -> Unit): class_8133 {
            val settings = class_7847.method_46481().also(FishingScreenCreateAddBottomRowClosure)
            return PvLayouts.horizontal(10, settings.yAlignment, builder)
        }

        addCentered(PvLayouts.vertical(10, 0.5f) {
            widget(getGearWidget())
            widget(addBottomRow { display(getSmallTrophyTable()) })
        }, bg)
    }

    /** Scores the gear and the rods alike. */
    internal fun gearValue(stack: class_1799): Int = PvWidgets.gearScore(stack)

    /**
     * The rods closure is declared as a function returning Any?, so it is cast to the
     * Int-returning type that gearDetail takes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getGearWidget(): class_8133 = PvLayouts.horizontal(10) {
        // Every list except rods is spread as a separate vararg argument, in map order.
        widget(PvWidgets.gearPanel(profile, FishingScreenGetGearWidgetGearClosure(this@FishingScreen), *fishingGear.filterKeys { it != RODS }.values.toTypedArray()))
        // With no rods key the detail widget gets an empty list rather than null.
        widget(PvWidgets.gearDetail(profile, FishingScreenGetGearWidgetRodsClosure(this@FishingScreen) as (class_1799) -> Int, fishingGear[RODS].orEmpty(), "Rods", 3))
    }

    /** A row per trophy fish with its catches by tier, then the totals by tier. */
    private fun getSmallTrophyTable(): Display {
        // Each fish name gets one line listing tier and count pairs in ascending tier order. For
        // example, two entries for one fish, with tier ordinals 2 and 0, list the ordinal 0 tier
        // first.
        val rows = profile.trophyFish.groupBy { it.name }.map { (name, fish) ->
            val byTier = fish.sortedWith(FishingScreenGetSmallTrophyTableLambdaInlinedSortedByClosure())
            Displays.text("$name: " + byTier.joinToString(" ") { "${it.tier} ${it.count}" })
        }
        // Counts are summed per tier across all fish and ordered by FishingScreenComparator. With
        // no trophy fish, both the rows and the Total line are empty.
        val totals = profile.trophyFish.groupBy { it.tier }.map { (tier, fish) -> tier to fish.sumOf { it.count } }
            .sortedWith(FishingScreenComparator<Int>())
        return Displays.column(
            Displays.text("Trophy fish"), *rows.toTypedArray(),
            Displays.text("Total: " + totals.joinToString(" ") { (tier, count) -> "$tier $count" }), spacing = 2,
        )
    }

    private companion object {
        const val RODS = "rods"
        /**
         * A null result from loadFishingGear becomes an empty map, which leaves both gear widgets
         * with nothing to show.
         */
        val fishingGear: Map<String, List<String>> by lazy { loadFishingGear("fishing_gear") ?: emptyMap() }
    }
}

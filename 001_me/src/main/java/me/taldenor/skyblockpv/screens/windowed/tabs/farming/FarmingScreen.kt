package me.taldenor.skyblockpv.screens.windowed.tabs.farming

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.utils.components.PvLayouts
import me.taldenor.skyblockpv.utils.components.PvWidgets
import net.minecraft.class_1799
import net.minecraft.class_7843
import tech.evberio.skyblockapi.api.datatype.DataTypes
import tech.evberio.skyblockapi.api.datatype.getData

/** The farming tab: the best farming armor and the Jacob's contest medals. */
class FarmingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseWindowedPvScreen("FARMING", gameProfile, profile) {
    override fun create(bg: DisplayWidget) {
        val layout = PvLayouts.horizontal(20) {
            widget(getGear())
            display(getContestsMedals())
        }
        class_7843.method_46442(layout, bg.x, bg.y, bg.width, bg.height)
        layout.method_48206(this::addRenderableWidget)
    }

    private fun getGear() = PvWidgets.gearPanel(profile, FarmingScreenGetGearClosure1x1(this), *GEAR.toTypedArray())

    /** Rarity, recombobulator and enchantment levels. */
    internal fun getGearScore(stack: class_1799): Int =
        (stack.getData(DataTypes.RARITY)?.ordinal ?: 0) + (if (stack.getData(DataTypes.RECOMBOBULATOR) == true) 1 else 0) +
            (stack.getData(DataTypes.ENCHANTMENTS)?.values?.sum() ?: 0)

    private fun getContestsMedals() = Displays.column(
        Displays.text("Contest medals"),
        *profile.medals.entries.sortedWith { a, b -> FarmingScreenGetContestsMedalsClosure1x1x2x4(a.key, b.key) }
            .map { (medal, count) -> Displays.text("$medal $count") }.toTypedArray(),
        spacing = 2,
    )

    private companion object {
        val GEAR = listOf("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS").map { part -> listOf("FERMENTO", "SQUASH", "CROPIE", "MELON").map { "${it}_$part" } }
    }
}

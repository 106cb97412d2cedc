package me.taldenor.skyblockpv.utils.components

import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.lib.displays.asWidget
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.displays.ExtraDisplays
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_339
import net.minecraft.class_8133
import tech.evberio.skyblockapi.api.datatype.DataTypes
import tech.evberio.skyblockapi.api.datatype.getData
import tech.evberio.skyblockapi.utils.text.Text

object PvWidgets {
    class TextWidget(text: class_2561) : DisplayWidget(Displays.text(text)) {
        fun withPosition(x: Int, y: Int) = apply { method_48229(x, y) }
        fun withSize(width: Int) = apply { this.width = width }
    }

    fun text(text: String) = text(Text.of(text))
    fun text(component: class_2561) = TextWidget(component)

    /** One inventory slot showing [stack]. */
    fun slot(stack: class_1799, tooltip: String? = null): Display =
        ExtraDisplays.inventorySlot(Displays.padding(1, Displays.item(stack, showTooltip = true)).let { if (tooltip == null) it else Displays.tooltip(it, Text.of(tooltip)) })

    /** [items] in rows of [columns] slots. */
    fun itemGrid(items: List<class_1799>, columns: Int = 9): Display =
        Displays.column(*items.chunked(columns).map { row -> Displays.row(*row.map { slot(it) }.toTypedArray()) }.toTypedArray())

    fun armorWidget(armor: List<class_1799>): Display = itemGrid(armor, 1)
    fun equipmentWidget(equipment: List<class_1799>): Display = itemGrid(equipment, 1)

    /** Every item the profile holds: worn armor and equipment, inventory and wardrobe. */
    private fun SkyBlockProfile.items(): List<class_1799> =
        inventory?.run { armor + equipment + items + wardrobe }.orEmpty().filterNot { it.method_7960() }

    /** The gear score of the farming and fishing tabs: rarity, recombobulator and the levels of its enchantments. */
    fun gearScore(stack: class_1799): Int =
        (stack.getData(DataTypes.RARITY)?.ordinal ?: 0) + (if (stack.getData(DataTypes.RECOMBOBULATOR) == true) 1 else 0) +
            (stack.getData(DataTypes.ENCHANTMENTS)?.values?.sum() ?: 0)

    /** The profile's items whose SkyBlock id is one of [ids], best [score] first. */
    fun ranked(profile: SkyBlockProfile, score: (class_1799) -> Int, ids: List<String>): List<Pair<class_1799, Int>> =
        profile.items().filter { it.getData(DataTypes.ID) in ids }.map { it to score(it) }.sortedByDescending { it.second }

    private fun scored(best: Pair<class_1799, Int>?) = best?.let { (stack, score) -> slot(stack, "Score: $score") } ?: slot(class_1799.field_8037)

    /** A column with the best-scored item of each gear kind (empty slot where the profile has none). */
    fun gearPanel(profile: SkyBlockProfile, score: (class_1799) -> Int, vararg gear: List<String>): class_339 =
        Displays.column(*gear.map { scored(ranked(profile, score, it).firstOrNull()) }.toTypedArray()).asWidget()

    /** [title] over the best-scored item of [ids]. */
    fun scrapPanel(profile: SkyBlockProfile, score: (class_1799) -> Int, ids: List<String>, title: String): class_339 =
        Displays.column(Displays.text(title), scored(ranked(profile, score, ids).firstOrNull()), spacing = 2).asWidget()

    /** [title] over the [amount] best-scored items of [ids]. */
    fun gearDetail(profile: SkyBlockProfile, score: (class_1799) -> Int, ids: List<String>, title: String, amount: Int): class_339 {
        val best = ranked(profile, score, ids).take(amount)
        val slots = best.map { scored(it) }.ifEmpty { listOf(scored(null)) }
        return Displays.column(Displays.text(title), Displays.row(*slots.toTypedArray()), spacing = 2).asWidget()
    }

    /** [layout] with [title] under it. */
    fun scrapFooter(title: String, layout: class_8133): class_8133 = PvLayouts.vertical(5, 0.5f) {
        widget(layout)
        display(Displays.text(title))
    }
}

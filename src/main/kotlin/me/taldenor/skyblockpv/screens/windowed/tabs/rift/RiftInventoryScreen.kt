/*
 * Builds the rift inventory view as one horizontal row: a padded background holding the armor and
 * equipment widgets side by side, then a grid of the main inventory items, with ten-unit spacers
 * before each.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.rift

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.lib.displays.asWidget
import me.taldenor.lib.displays.centerIn
import me.taldenor.lib.displays.toRow
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.LayoutUtils.fill
import me.taldenor.skyblockpv.utils.components.PvLayouts.horizontal
import me.taldenor.skyblockpv.utils.components.PvWidgets.armorWidget
import me.taldenor.skyblockpv.utils.components.PvWidgets.equipmentWidget
import me.taldenor.skyblockpv.utils.components.PvWidgets.itemGrid
import me.taldenor.skyblockpv.utils.displays.ExtraDisplays

class RiftInventoryScreen(
    gameProfile: GameProfile,
    profile: SkyBlockProfile? = null,
) : BaseRiftScreen(gameProfile, profile) {

    override fun getLayout(bg: DisplayWidget) = horizontal {
        // With no rift data or no inventory, the early return leaves the horizontal layout empty.
        val inventory = profile.rift?.inventory ?: return@horizontal
        val armor = inventory.armor
        val equipment = inventory.equipment

        spacer(10)

        display(ExtraDisplays.inventoryBackground(2, 4, Displays.padding(2, listOf(armorWidget(armor.reversed()), equipmentWidget(equipment)).toRow())).centerIn(-1, field_22790))
        spacer(10)

        // Splits items into rows of nine; with 36 items, rows 0 to 3 are reordered to 1, 2, 3, 0
        // before flattening.
        val items = inventory.items.chunked(9)
        // Move the first row (hotbar) below the rest of the inventory
        val fixedInventoryOrder = (items.drop(1) + items.take(1)).flatten()

        widget(itemGrid(fixedInventoryOrder).asWidget().fill(-1, field_22790))
    }
}

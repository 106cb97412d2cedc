/*
 * Builds the inventory tab as a horizontal row with a framed armor and equipment panel beside the
 * 36-slot item grid, both taken from the profile's inventory; with no inventory data the row stays
 * empty.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.inventory

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.lib.displays.asWidget
import me.taldenor.lib.displays.toRow
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.components.PvLayouts
import me.taldenor.skyblockpv.utils.components.PvWidgets
import me.taldenor.skyblockpv.utils.displays.ExtraDisplays
import net.minecraft.class_8133

class InventoryScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseInventoryScreen(gameProfile, profile) {
    override fun getLayout(bg: DisplayWidget): class_8133 {
        return PvLayouts.horizontal(10) {
            // Returning from the builder lambda adds no children, so a missing inventory yields an
            // empty layout.
            val inventory = profile.inventory ?: return@horizontal
            val armor = inventory.armor.slotsOf(4)
            val equipment = inventory.equipment.slotsOf(4)
            // Armor slots are reversed before display; equipment keeps its stored order.
            val armorAndEquipment = listOf(
                PvWidgets.armorWidget(armor.reversed()),
                PvWidgets.equipmentWidget(equipment),
            ).toRow()
            display(ExtraDisplays.inventoryBackground(2, 4, Displays.padding(2, armorAndEquipment)))

            // The first row (hotbar) is moved to the bottom
            val items = inventory.items.slotsOf(36).chunked(9).let { (it.drop(1) + it.take(1)).flatten() }
            widget(PvWidgets.itemGrid(items).asWidget())
        }
    }
}

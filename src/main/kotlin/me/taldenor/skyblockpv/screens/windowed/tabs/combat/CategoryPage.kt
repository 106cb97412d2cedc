/*
 * Holds one combat category's key, icon, main display, subcategory tab buttons and grid displays.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.combat

import earth.terrarium.olympus.client.components.buttons.Button
import me.taldenor.lib.displays.Display
import net.minecraft.world.item.ItemStack

class CategoryPage(
    val key: String,
    val icon: ItemStack,
    val display: Display,
    val tabs: List<Button> = emptyList(),
    val grids: List<Display> = emptyList(),
) {
    /**
     * With no grids the fallback 0 leaves display.height; e.g. display 120 with grids 80 and 150
     * gives 150.
     */
    val maxHeight: Int get() = maxOf(display.height, grids.maxOfOrNull { it.height } ?: 0)
}

/*
 * Base of the inventory tab's screens: all of them carry the name INVENTORY and offer one
 * Inventory category, selected when the screen is an InventoryScreen. For example, slotsOf(5) on 3
 * stacks gives those 3 followed by 2 field_8037 stacks.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.inventory

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.base.AbstractCategorizedScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category
import net.minecraft.class_1799

abstract class BaseInventoryScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : AbstractCategorizedScreen("INVENTORY", gameProfile, profile) {
    override val categories get() = listOf(Category("Inventory", "CHEST", this is InventoryScreen, ::InventoryScreen))

    /** Exactly [size] slots: missing ones are empty stacks, extra ones are dropped. */
    protected fun List<class_1799>.slotsOf(size: Int): List<class_1799> = List(size) { getOrNull(it) ?: class_1799.field_8037 }
}

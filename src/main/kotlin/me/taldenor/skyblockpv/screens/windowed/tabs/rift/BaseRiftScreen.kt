/*
 * Supplies the category list shared by the rift tab screens. Each entry is flagged as selected
 * when the current screen is an instance of that entry's class, and it carries a constructor
 * reference that opens it.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.rift

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.base.AbstractCategorizedScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category

abstract class BaseRiftScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : AbstractCategorizedScreen("RIFT", gameProfile, profile) {
    /**
     * This is a getter, so the list and its selected flags are rebuilt on every read instead of
     * being stored.
     */
    override val categories get() = listOf(
        Category("Rift", "MYCELIUM", this is MainRiftScreen, ::MainRiftScreen),
        Category("Inventory", "ENDER_CHEST", this is RiftInventoryScreen, ::RiftInventoryScreen),
    )
}

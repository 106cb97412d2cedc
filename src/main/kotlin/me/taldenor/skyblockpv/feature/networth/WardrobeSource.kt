/*
 * Exposes a profile's wardrobe item stacks as an item-list source for networth.
 */
package me.taldenor.skyblockpv.feature.networth

import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import net.minecraft.world.item.ItemStack

object WardrobeSource : ItemListNetworthSource {
    /**
     * Yields null when the profile has no inventory.
     */
    override fun getItems(profile: SkyBlockProfile): List<ItemStack>? = profile.inventory?.wardrobe
}

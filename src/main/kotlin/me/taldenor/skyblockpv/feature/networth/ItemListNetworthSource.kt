package me.taldenor.skyblockpv.feature.networth

import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import net.minecraft.world.item.ItemStack

/** A networth source made of a list of the profile's items; null when the profile has none of that kind. */
interface ItemListNetworthSource {
    fun getItems(profile: SkyBlockProfile): List<ItemStack>?
}

/*
 * Sorts pets by where their tier appears in SortedEntry.RARITY.list, earlier tiers first.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import me.taldenor.skyblockpv.data.SortedEntry
import me.taldenor.skyblockpv.data.api.skills.Pet

class PetRarityComparator : Comparator<Pet> {
    /**
     * indexOf gives -1 for a tier missing from the list, so such pets sort first.
     */
    override fun compare(a: Pet, b: Pet): Int = compareValues(
        SortedEntry.RARITY.list.indexOf(a.tier),
        SortedEntry.RARITY.list.indexOf(b.tier),
    )

}

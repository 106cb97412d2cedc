/*
 * Sorts pets by a wrapped comparator and breaks its ties by level, highest first.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import me.taldenor.skyblockpv.data.api.skills.Pet

class PetLevelComparator(private val previous: Comparator<Pet>) : Comparator<Pet> {
    override fun compare(a: Pet, b: Pet): Int {
        val previousCompare = previous.compare(a, b)

        return if (previousCompare != 0) {
            previousCompare
        } else {
            // The arguments are swapped, so a level 100 pet sorts before a level 50 pet.
            compareValues(b.level, a.level)
        }
    }

}

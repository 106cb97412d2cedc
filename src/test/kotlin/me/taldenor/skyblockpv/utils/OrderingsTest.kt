/*
 * Checks the pet and mob comparators by sorting small lists with sortedWith. Kotlin's sortedWith
 * is stable, so elements the comparator treats as equal stay in their input order.
 */
package me.taldenor.skyblockpv.utils

import kotlin.test.Test
import kotlin.test.assertEquals
import me.taldenor.skyblockpv.data.api.skills.Pet
import me.taldenor.skyblockpv.data.api.skills.combat.MobData
import me.taldenor.skyblockpv.screens.windowed.tabs.PetLevelComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.PetRarityComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.combat.DeathsComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.combat.KillsComparator

class OrderingsTest {
    @Test
    fun `pets sort by rarity, then by level from high to low, equal pets keep their order`() {
        val pets = listOf(Pet("A", "EPIC", 10), Pet("B", "COMMON", 50), Pet("C", "EPIC", 80), Pet("D", "LEGENDARY", 1), Pet("E", "COMMON", 50))
        // COMMON B and E tie on level 50 and keep their input order. EPIC C (80) comes before A
        // (10), and LEGENDARY D is last, giving BECAD.
        assertEquals("BECAD", pets.sortedWith(PetLevelComparator(PetRarityComparator())).joinToString("") { it.type })
    }

    @Test
    fun `mobs sort by kills and by deaths from most to least`() {
        val mobs = listOf(MobData("zombie", 5, 1), MobData("wolf", 9, 3), MobData("spider", 5, 7))
        // Zombie and spider tie at 5 kills and keep their input order behind wolf's 9.
        assertEquals(listOf("wolf", "zombie", "spider"), mobs.sortedWith(KillsComparator()).map { it.mobId })
        // Deaths are 7, 3 and 1, so the order is spider, wolf, zombie.
        assertEquals(listOf("spider", "wolf", "zombie"), mobs.sortedWith(DeathsComparator()).map { it.mobId })
    }
}

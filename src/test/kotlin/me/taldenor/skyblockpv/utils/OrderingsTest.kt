package me.taldenor.skyblockpv.utils

import kotlin.test.Test
import kotlin.test.assertEquals
import me.taldenor.skyblockpv.data.api.skills.Pet
import me.taldenor.skyblockpv.data.api.skills.TrophyFish
import me.taldenor.skyblockpv.data.api.skills.TrophyFishTier.BRONZE
import me.taldenor.skyblockpv.data.api.skills.TrophyFishTier.DIAMOND
import me.taldenor.skyblockpv.data.api.skills.TrophyFishTier.GOLD
import me.taldenor.skyblockpv.data.api.skills.combat.MobData
import me.taldenor.skyblockpv.data.api.skills.farming.MedalType
import me.taldenor.skyblockpv.screens.windowed.tabs.FishingScreenComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.FishingScreenGetSmallTrophyTableLambdaInlinedSortedByClosure0x1
import me.taldenor.skyblockpv.screens.windowed.tabs.PetLevelComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.PetRarityComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.combat.DeathsComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.combat.KillsComparator
import me.taldenor.skyblockpv.screens.windowed.tabs.farming.FarmingScreenGetContestsMedalsClosure1x1x2x4

class OrderingsTest {
    @Test
    fun `pets sort by rarity, then by level from high to low, equal pets keep their order`() {
        val pets = listOf(Pet("A", "EPIC", 10), Pet("B", "COMMON", 50), Pet("C", "EPIC", 80), Pet("D", "LEGENDARY", 1), Pet("E", "COMMON", 50))
        assertEquals("BECAD", pets.sortedWith(PetLevelComparator(PetRarityComparator())).joinToString("") { it.type })
    }

    @Test
    fun `trophy fish and tier totals sort by tier, ties keep their order`() {
        val fish = listOf(TrophyFish("a", GOLD, 1), TrophyFish("b", BRONZE, 2), TrophyFish("c", DIAMOND, 3), TrophyFish("d", BRONZE, 4))
        assertEquals("bdac", fish.sortedWith(FishingScreenGetSmallTrophyTableLambdaInlinedSortedByClosure0x1<TrophyFish>()).joinToString("") { it.name })
        val totals = listOf(DIAMOND to 1, BRONZE to 2, GOLD to 3, BRONZE to 4)
        assertEquals(listOf(2, 4, 3, 1), totals.sortedWith(FishingScreenComparator<Int>()).map { it.second })
    }

    @Test
    fun `mobs sort by kills and by deaths from most to least, medals from bronze up`() {
        val mobs = listOf(MobData("zombie", 5, 1), MobData("wolf", 9, 3), MobData("spider", 5, 7))
        assertEquals(listOf("wolf", "zombie", "spider"), mobs.sortedWith(KillsComparator()).map { it.mobId })
        assertEquals(listOf("spider", "wolf", "zombie"), mobs.sortedWith(DeathsComparator()).map { it.mobId })
        val medals = listOf(MedalType.GOLD, MedalType.BRONZE, MedalType.DIAMOND, MedalType.GOLD)
        assertEquals(listOf(MedalType.BRONZE, MedalType.GOLD, MedalType.GOLD, MedalType.DIAMOND), medals.sortedWith(FarmingScreenGetContestsMedalsClosure1x1x2x4::invoke))
    }
}

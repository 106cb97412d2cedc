package me.taldenor.skyblockpv.screens.windowed.tabs

import kotlin.comparisons.compareValues

import me.taldenor.skyblockpv.data.api.skills.TrophyFish

// Orders trophy fish by their tier
class FishingScreenGetSmallTrophyTableLambdaInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as TrophyFish
        val second = b as TrophyFish
        return compareValues(first.tier.ordinal, second.tier.ordinal)
    }
}

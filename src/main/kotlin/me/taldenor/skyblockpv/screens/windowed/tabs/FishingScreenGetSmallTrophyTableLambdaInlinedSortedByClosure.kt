/*
 * Supplies the per-fish ordering used in FishingScreen's trophy table.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs

import kotlin.comparisons.compareValues

import me.taldenor.skyblockpv.data.api.skills.TrophyFish

// Orders trophy fish by their tier
class FishingScreenGetSmallTrophyTableLambdaInlinedSortedByClosure : Comparator<TrophyFish> {
    /**
     * Ascending enum ordinal; equal tiers compare as 0, and the stable sortedWith keeps them in
     * input order.
     */
    override fun compare(a: TrophyFish, b: TrophyFish): Int = compareValues(a.tier.ordinal, b.tier.ordinal)
}

package me.taldenor.skyblockpv.screens.windowed.tabs

import kotlin.comparisons.compareValues
import me.taldenor.skyblockpv.data.api.skills.TrophyFishTier

// Orders pairs by the ordinal of their trophy fish tier
class FishingScreenComparator<T> : Comparator<Pair<TrophyFishTier, T>> {
    override fun compare(a: Pair<TrophyFishTier, T>, b: Pair<TrophyFishTier, T>): Int = compareValues(a.first.ordinal, b.first.ordinal)
}

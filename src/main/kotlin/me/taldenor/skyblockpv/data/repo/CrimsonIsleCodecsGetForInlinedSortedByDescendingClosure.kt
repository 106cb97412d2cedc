package me.taldenor.skyblockpv.data.repo

import kotlin.comparisons.compareValues

// Orders ThresholdData entries by threshold, highest first
class CrimsonIsleCodecsGetForInlinedSortedByDescendingClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as CrimsonIsleCodecs.ThresholdData).threshold, (a as CrimsonIsleCodecs.ThresholdData).threshold)
}

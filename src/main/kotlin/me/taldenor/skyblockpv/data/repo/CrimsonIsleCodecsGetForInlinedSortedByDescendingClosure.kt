/*
 * Supplies a comparator that sorts threshold entries from the highest threshold to the lowest.
 */
package me.taldenor.skyblockpv.data.repo

import kotlin.comparisons.compareValues

// Orders ThresholdData entries by threshold, highest first
class CrimsonIsleCodecsGetForInlinedSortedByDescendingClosure : Comparator<CrimsonIsleCodecs.ThresholdData> {
    /**
     * Passing b before a reverses natural order, so with thresholds 10 and 5, 10 sorts first.
     */
    override fun compare(a: CrimsonIsleCodecs.ThresholdData, b: CrimsonIsleCodecs.ThresholdData): Int =
        compareValues(b.threshold, a.threshold)
}

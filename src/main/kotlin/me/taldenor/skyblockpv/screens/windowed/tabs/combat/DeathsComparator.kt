/*
 * Ranks mob entries by death count, most deaths first.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.combat

import me.taldenor.skyblockpv.data.api.skills.combat.MobData

class DeathsComparator : Comparator<MobData> {
    override fun compare(a: MobData, b: MobData): Int {
        // Comparing b against a reverses the natural order, so sorting is descending.
        return b.deaths.compareTo(a.deaths)
    }
}

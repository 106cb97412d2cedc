/*
 * Compares two medal types with their own compareTo, to order the medal lines on the farming tab.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.farming

import me.taldenor.skyblockpv.data.api.skills.farming.MedalType

internal object FarmingScreenGetContestsMedalsClosure : (MedalType, MedalType) -> Int {
    override fun invoke(a: MedalType, b: MedalType) = a.compareTo(b)
}

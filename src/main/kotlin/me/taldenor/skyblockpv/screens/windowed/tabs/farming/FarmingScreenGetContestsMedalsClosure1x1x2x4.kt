package me.taldenor.skyblockpv.screens.windowed.tabs.farming

import me.taldenor.skyblockpv.data.api.skills.farming.MedalType

internal object FarmingScreenGetContestsMedalsClosure1x1x2x4 : (MedalType, MedalType) -> Int {
    override fun invoke(a: MedalType, b: MedalType) = a.compareTo(b)
}

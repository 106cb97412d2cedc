/*
 * Ranks mob entries by kill count, most kills first.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.combat

import me.taldenor.skyblockpv.data.api.skills.combat.MobData

class KillsComparator : Comparator<MobData> {
    override fun compare(a: MobData, b: MobData): Int {
        // Equal kill counts give 0, so a stable sort keeps their existing order.
        return b.kills.compareTo(a.kills)
    }
}

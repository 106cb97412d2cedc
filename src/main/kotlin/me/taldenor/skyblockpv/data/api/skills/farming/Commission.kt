/*
 * Pairs a visitor ID and its optional static data with total and accepted counts.
 */
package me.taldenor.skyblockpv.data.api.skills.farming

import me.taldenor.skyblockpv.data.repo.StaticVisitorData

data class Commission(
    val visitor: StaticVisitorData?,
    val total: Int,
    val accepted: Int,
    val visitorId: String
)

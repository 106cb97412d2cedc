/*
 * Groups a list of Commission entries with two integer totals.
 */
package me.taldenor.skyblockpv.data.api.skills.farming

data class CommissionData(
    val commissions: List<Commission>,
    val totalCompleted: Int,
    val uniqueVisitorsServed: Int,
)

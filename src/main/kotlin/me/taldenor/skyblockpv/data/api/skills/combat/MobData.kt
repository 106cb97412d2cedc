/*
 * Holds the kill and death totals for one mob, keyed by its mob id.
 */
package me.taldenor.skyblockpv.data.api.skills.combat

data class MobData(
    val mobId: String,
    val kills: Long,
    val deaths: Long,
)

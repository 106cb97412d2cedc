/*
 * Holds the kill and death counts for one mob, keyed by its id string.
 */
package me.taldenor.skyblockpv.data.api.skills.combat

@Suppress("unused")
data class BestiaryMobData(
    val mobId: String,
    val kills: Long,
    val deaths: Long,
)

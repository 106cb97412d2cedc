/*
 * Pairs a name and a maxTiers count with a map from string tier keys to Long values.
 */
package me.taldenor.skyblockpv.data.api

data class CollectionEntry(
    val name: String,
    val maxTiers: Int,
    val tiers: Map<String, Long>,
)

/*
 * A pet given by its type, tier and level.
 */
package me.taldenor.skyblockpv.data.api.skills

data class Pet(val type: String, val tier: String, val level: Int)

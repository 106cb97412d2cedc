/*
 * Holds one dojo result as its points, identifier and time value.
 */
package me.taldenor.skyblockpv.data.api.skills.combat

data class DojoEntry(val points: Int, val id: String, val time: Int)

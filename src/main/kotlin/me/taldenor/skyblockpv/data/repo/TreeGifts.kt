/*
 * Holds two integer lists, one named fig and one named mangrove.
 */
package me.taldenor.skyblockpv.data.repo

/**
 * As a data class, equality compares both lists element by element.
 */
data class TreeGifts(
    val fig: List<Int>,
    val mangrove: List<Int>,
)

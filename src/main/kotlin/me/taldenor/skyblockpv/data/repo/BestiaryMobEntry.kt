/*
 * Immutable value holding one bestiary entry's name, icon, cap, mobs and bracket.
 */
package me.taldenor.skyblockpv.data.repo

import com.mojang.datafixers.util.Either

/**
 * The icon is either a single string or a pair of strings.
 */
data class BestiaryMobEntry(val name: String, val icon: Either<String, Pair<String, String>>, val cap: Int, val mobs: List<String>, val bracket: Int)

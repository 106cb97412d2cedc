// Stand-in for the UI library's number and time extensions.
package me.taldenor.lib.extensions

import kotlin.math.floor
import kotlin.time.Duration

/** Rounds down to the nearest multiple of 0.5. */
fun floorToHalf(value: Double): Double = floor(value * 2) / 2

/** "1d 2h 3m 4s", zero parts left out; milliseconds only when [allowMs] ("0s" or "0ms" when nothing is left). */
fun Duration.toReadableTime(allowMs: Boolean = false): String = toComponents { d, h, m, s, ns ->
    val parts = listOf(d to "d", h.toLong() to "h", m.toLong() to "m", s.toLong() to "s") + if (allowMs) listOf(ns / 1_000_000L to "ms") else emptyList()
    parts.filter { it.first != 0L }.joinToString(" ") { "${it.first}${it.second}" }.ifEmpty { if (allowMs) "0ms" else "0s" }
}

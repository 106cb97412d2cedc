package me.taldenor.skyblockpv.utils.displays

import kotlin.math.min
import kotlin.math.sqrt
import net.minecraft.class_332

/** Fills a rectangle whose corners are rounded by [radius] (capped at half the smaller side), one row at a time. */
fun class_332.drawSegment(x: Int, y: Int, width: Int, height: Int, color: Int, radius: Int) {
    val r = min(radius, min(width, height) / 2).toDouble()
    for (row in 0 until height) {
        val dy = r - min(row, height - 1 - row) - 0.5
        val inset = if (dy > 0) (r - sqrt(r * r - dy * dy)).toInt() else 0
        method_25294(x + inset, y + row, x + width - inset, y + row + 1, color)
    }
}

// Stand-in for the UI library's Display: something of a fixed size that draws itself (drawing does nothing here).
package me.taldenor.lib.displays

import net.minecraft.class_332

interface Display {
    val width: Int
    val height: Int

    fun render(graphics: class_332)

    /** Draws at [x], [y]; there is no renderer to move, so it draws as placed. */
    fun render(graphics: class_332, x: Int, y: Int, alignmentX: Float = 0f, alignmentY: Float = 0f) = render(graphics)
}

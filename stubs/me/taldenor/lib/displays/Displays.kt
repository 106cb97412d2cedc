// Stand-in for the UI library's Displays factory and Display extensions; toString tells what a display shows.
package me.taldenor.lib.displays

import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_332

/** A display made of [children] placed at offsets; [description] is its toString. */
private class Composite(
    override val width: Int,
    override val height: Int,
    private val description: String,
    private val children: List<Triple<Display, Int, Int>> = emptyList(),
) : Display {
    override fun render(graphics: class_332) = children.forEach { (d, x, y) -> d.render(graphics, x, y) }
    override fun toString() = description
}

object Displays {
    /** Width of a text in the stand-in font: 6 pixels a character. */
    private fun textWidth(text: String) = text.length * 6

    fun empty(width: Int = 0, height: Int = 0): Display = Composite(width, height, "empty")

    fun padding(padding: Int, display: Display): Display =
        Composite(display.width + 2 * padding, display.height + 2 * padding, display.toString(), listOf(Triple(display, padding, padding)))

    /** [stack] in a 16 x 16 slot, with [customStackText] shown instead of its count. */
    fun item(stack: class_1799, showTooltip: Boolean = false, customStackText: Any? = null): Display {
        val label = customStackText?.let { " \"$it\"" } ?: ""
        val shown = if (stack.method_7960()) "empty" else "${stack.method_7909()} x${stack.method_7947()}"
        return Composite(16, 16, "item($shown$label)")
    }

    fun text(text: String, color: () -> UInt = { 0xFF404040u }, shadow: Boolean = true): Display = text(class_2561.method_43470(text), color, shadow)

    fun text(text: class_2561, color: () -> UInt = { 0xFF404040u }, shadow: Boolean = true): Display =
        Composite(textWidth(text.getString()), 9, "text(\"${text.getString()}\")")

    fun tooltip(display: Display, vararg tooltip: class_2561): Display = Composite(
        display.width, display.height,
        "$display tooltip(\"${tooltip.joinToString("\\n") { it.getString() }}\")", listOf(Triple(display, 0, 0)),
    )

    /** [display] placed in the middle of a [width] x [height] box; -1 keeps the display's own size on that axis. */
    fun center(width: Int, height: Int, display: Display): Display {
        val w = if (width == -1) display.width else width
        val h = if (height == -1) display.height else height
        return Composite(w, h, display.toString(), listOf(Triple(display, (w - display.width) / 2, (h - display.height) / 2)))
    }

    /** Side by side, top-aligned. */
    fun row(vararg displays: Display, spacing: Int = 0): Display {
        val h = displays.maxOfOrNull { it.height } ?: 0
        var x = 0
        val placed = displays.map { d -> Triple(d, x, 0).also { x += d.width + spacing } }
        return Composite(maxOf(0, x - spacing), h, displays.joinToString(", ", "row[", "]"), placed)
    }

    /** One under another, left-aligned. */
    fun column(vararg displays: Display, spacing: Int = 0): Display {
        val w = displays.maxOfOrNull { it.width } ?: 0
        var y = 0
        val placed = displays.map { d -> Triple(d, 0, y).also { y += d.height + spacing } }
        return Composite(w, maxOf(0, y - spacing), displays.joinToString(", ", "column[", "]"), placed)
    }
}

fun Display.asWidget(): DisplayWidget = DisplayWidget(this)

fun Display.centerIn(width: Int, height: Int): Display = Displays.center(width, height, this)

fun Display.withTooltip(vararg tooltip: class_2561): Display = Displays.tooltip(this, *tooltip)

fun List<Display>.toRow(): Display = Displays.row(*toTypedArray())

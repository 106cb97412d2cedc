// Stand-in for the UI library's scalable layouts: a row, a column or a frame of elements that can be laid out at a scale.
package me.taldenor.lib.layouts

import java.util.function.Consumer
import net.minecraft.class_8021
import net.minecraft.class_8133

/**
 * Lays out [children]: side by side ([ROW]), one under another ([COLUMN]) with [spacing] between, or all over one another
 * in a box at least [minWidth] x [minHeight] ([FRAME]). [alignment] places each child in the free room across the
 * flow (0 start, 0.5 middle, 1 end; a frame uses it on both axes). At a scale, offsets and size are scaled.
 */
class ScalableLayout(
    private val kind: Int,
    private val children: List<class_8021>,
    private val spacing: Int = 0,
    private val alignment: Float = 0f,
    private val minWidth: Int = 0,
    private val minHeight: Int = 0,
) : class_8133, Scalable {
    private var x = 0
    private var y = 0
    private var width = 0
    private var height = 0
    private var scale = 1.0

    override fun method_46426() = x
    override fun method_46427() = y
    override fun method_25368() = width
    override fun method_25364() = height

    /** Moving the layout moves its children with it. */
    override fun method_46421(x: Int) {
        val dx = x - this.x
        this.x = x
        children.forEach { it.method_46421(it.method_46426() + dx) }
    }

    override fun method_46419(y: Int) {
        val dy = y - this.y
        this.y = y
        children.forEach { it.method_46419(it.method_46427() + dy) }
    }

    override fun method_48227(consumer: Consumer<class_8021>) = children.forEach(consumer::accept)

    override fun scale(scale: Double) {
        this.scale = scale
        method_48222()
    }

    override fun method_48222() {
        children.forEach { (it as? class_8133)?.method_48222() }
        val across = when (kind) {
            ROW -> children.maxOfOrNull { it.method_25364() } ?: 0
            COLUMN -> children.maxOfOrNull { it.method_25368() } ?: 0
            else -> 0
        }
        val frameW = maxOf(minWidth, children.maxOfOrNull { it.method_25368() } ?: 0)
        val frameH = maxOf(minHeight, children.maxOfOrNull { it.method_25364() } ?: 0)
        var along = 0
        children.forEach { c ->
            val (dx, dy) = when (kind) {
                ROW -> along to ((across - c.method_25364()) * alignment).toInt()
                COLUMN -> ((across - c.method_25368()) * alignment).toInt() to along
                else -> ((frameW - c.method_25368()) * alignment).toInt() to ((frameH - c.method_25364()) * alignment).toInt()
            }
            c.method_48229(x + (dx * scale).toInt(), y + (dy * scale).toInt())
            along += (if (kind == ROW) c.method_25368() else c.method_25364()) + spacing
        }
        val length = maxOf(0, along - spacing)
        val (w, h) = when (kind) {
            ROW -> length to across
            COLUMN -> across to length
            else -> frameW to frameH
        }
        width = (w * scale).toInt()
        height = (h * scale).toInt()
    }

    companion object {
        const val ROW = 0
        const val COLUMN = 1
        const val FRAME = 2
    }
}

// Stand-in for Minecraft's GUI classes: class_332 (GuiGraphics), class_9848 (ARGB), class_11909 (MouseButtonEvent), class_8030 (ScreenRectangle),
// class_8021 (LayoutElement), class_8133 (Layout), class_7843 (FrameLayout), class_7847 (LayoutSettings), class_339 (AbstractWidget), class_437 (Screen).
package net.minecraft

import java.util.Optional
import java.util.function.Consumer
import org.joml.Matrix3x2fStack

/** Drawing does nothing; everything is open so a test can subclass it and record calls. */
open class class_332 {
    private val pose = Matrix3x2fStack()

    open fun method_51448(): Matrix3x2fStack = pose
    open fun method_25294(x1: Int, y1: Int, x2: Int, y2: Int, color: Int) {}
    open fun method_44379(x1: Int, y1: Int, x2: Int, y2: Int) {}
    open fun method_44380() {}
    open fun method_51427(stack: class_1799, x: Int, y: Int) {}
    /** blitSprite: draws the sprite [sprite] over the box. */
    open fun method_52706(sprite: class_2960, x: Int, y: Int, width: Int, height: Int) {}
    open fun method_75787(widget: class_339, hover: class_12228): TextCollector = TextCollector()

    /** Draws text for a widget. */
    open class TextCollector {
        open fun method_75770(text: class_2561, x1: Int, x2: Int, y1: Int, y2: Int) {}
    }

    enum class class_12228 { field_63850 }
}

object class_9848 {
    private fun channel(color: Int, shift: Int) = color ushr shift and 0xFF

    @JvmStatic fun method_61324(alpha: Int, red: Int, green: Int, blue: Int): Int =
        (alpha and 0xFF shl 24) or (red and 0xFF shl 16) or (green and 0xFF shl 8) or (blue and 0xFF)

    /** Channel-wise product of two ARGB colors. */
    @JvmStatic fun method_61322(a: Int, b: Int): Int {
        val c = IntArray(4) { i -> channel(a, 24 - 8 * i) * channel(b, 24 - 8 * i) / 255 }
        return method_61324(c[0], c[1], c[2], c[3])
    }

    /** [color]'s RGB with [alpha]. */
    @JvmStatic fun method_61330(alpha: Int, color: Int): Int = (alpha and 0xFF shl 24) or (color and 0xFFFFFF)
}

data class class_11909(val x: Double, val y: Double, val button: Int = 0)

class class_8030

interface class_8021 {
    fun method_46421(x: Int)
    fun method_46419(y: Int)
    fun method_46426(): Int
    fun method_46427(): Int
    fun method_25368(): Int
    fun method_25364(): Int

    fun method_48229(x: Int, y: Int) {
        method_46421(x)
        method_46419(y)
    }

    fun method_48202(): class_8030 = class_8030()

    /** Hands every widget in this element to [consumer]. */
    fun method_48206(consumer: Consumer<class_339>)
}

interface class_8133 : class_8021 {
    fun method_48227(consumer: Consumer<class_8021>)
    fun method_48222() {}
    override fun method_48206(consumer: Consumer<class_339>) = method_48227 { it.method_48206(consumer) }
}

class class_7843 private constructor() {
    companion object {
        /** Moves [element] to the middle of the given rectangle. */
        @JvmStatic fun method_46442(element: class_8021, x: Int, y: Int, width: Int, height: Int) {
            element.method_48229(x + (width - element.method_25368()) / 2, y + (height - element.method_25364()) / 2)
        }
    }
}

/** Where a child sits in its cell: 0 = left/top, 0.5 = middle, 1 = right/bottom. */
class class_7847 private constructor() {
    var xAlignment = 0f
        private set
    var yAlignment = 0f
        private set

    /** Centers horizontally. */
    fun method_46467(): class_7847 = apply { xAlignment = 0.5f }

    /** Centers vertically. */
    fun method_46476(): class_7847 = apply { yAlignment = 0.5f }

    companion object {
        @JvmStatic fun method_46481(): class_7847 = class_7847()
    }
}

open class class_339(var x: Int, var y: Int, var width: Int, var height: Int) : class_8021 {
    val isActive = true

    override fun method_46421(x: Int) { this.x = x }
    override fun method_46419(y: Int) { this.y = y }
    override fun method_46426() = x
    override fun method_46427() = y
    override fun method_25368() = width
    override fun method_25364() = height
    override fun method_48206(consumer: Consumer<class_339>) = consumer.accept(this)

    /** render: draws the widget. */
    open fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) = method_48579(graphics, mouseX, mouseY, partialTicks)

    open fun extractRenderState(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) = method_25394(graphics, mouseX, mouseY, partialTicks)

    /** renderWidget, also reached through its other name. */
    open fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) = extractWidgetRenderState(graphics, mouseX, mouseY, partialTicks)
    open fun extractWidgetRenderState(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {}

    open fun method_25405(mouseX: Double, mouseY: Double): Boolean =
        mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height

    open fun onClick(event: class_11909, doubleClick: Boolean) {}

    /** A left click inside an active widget runs [onClick]. */
    open fun mouseClicked(event: class_11909, doubleClick: Boolean): Boolean {
        if (event.button != 0 || !method_25405(event.x, event.y)) return false
        onClick(event, doubleClick)
        return true
    }
}

open class class_437(title: class_2561) {
    var width = 0
    var field_22790 = 0
    var height by ::field_22790

    private val children = mutableListOf<class_339>()

    fun children(): List<class_339> = children

    /** init(Minecraft, width, height): sizes the screen and rebuilds its widgets. */
    fun method_25423(client: class_310, width: Int, height: Int) {
        this.width = width
        field_22790 = height
        children.clear()
        method_25426()
    }

    open fun method_25426() {}

    fun <T : class_339> addRenderableWidget(widget: T): T = widget.also { children += it }
    fun <T : class_339> addWidget(widget: T): T = widget.also { children += it }

    fun getChildAt(x: Double, y: Double): Optional<class_339> = Optional.ofNullable(children.firstOrNull { it.method_25405(x, y) })

    open fun mouseClicked(event: class_11909, doubleClick: Boolean): Boolean = children.any { it.mouseClicked(event, doubleClick) }

    /** Closes this screen. */
    open fun onClose() = class_310.method_1551().method_1507(null)
}

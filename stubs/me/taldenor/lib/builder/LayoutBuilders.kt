// Stand-in for the UI library's layout builders (frame, vertical, horizontal): collect elements, then build a layout.
package me.taldenor.lib.builder

import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.Displays
import me.taldenor.lib.displays.asWidget
import me.taldenor.lib.layouts.ScalableLayout
import net.minecraft.class_2561
import net.minecraft.class_5250
import net.minecraft.class_8021
import net.minecraft.class_8133

abstract class LayoutBuilder {
    protected val elements = mutableListOf<class_8021>()

    fun add(element: class_8021) {
        elements += element
    }

    fun widget(element: class_8021) = add(element)

    fun display(display: Display) = add(display.asWidget())

    fun spacer(width: Int = 0, height: Int = 0) = display(Displays.empty(width, height))

    open fun textDisplay(
        text: String = "",
        color: UInt = 0xFF404040u,
        shadow: Boolean = true,
        displayModifier: Display.() -> Display = { this },
        init: class_5250.() -> Unit = {},
    ) = display(Displays.text(class_2561.method_43470(text).apply(init), { color }, shadow).displayModifier())

    open fun textDisplay(text: String, color: UInt, shadow: Boolean, init: class_5250.() -> Unit) =
        textDisplay(text, color, shadow, { this }, init)
}

/** Elements laid over one another in a [width] x [height] box (larger if an element is). */
open class FrameLayoutBuilder(val width: Int, val height: Int) : LayoutBuilder() {
    fun build(alignment: Float = 0.5f): class_8133 =
        ScalableLayout(ScalableLayout.FRAME, elements.toList(), alignment = alignment, minWidth = width, minHeight = height).apply { method_48222() }
}

open class VerticalLayoutBuilder : LayoutBuilder() {
    fun build(spacing: Int = 0, alignment: Float = 0f): class_8133 =
        ScalableLayout(ScalableLayout.COLUMN, elements.toList(), spacing, alignment).apply { method_48222() }
}

open class HorizontalLayoutBuilder : LayoutBuilder() {
    fun build(spacing: Int = 0, alignment: Float = 0f): class_8133 =
        ScalableLayout(ScalableLayout.ROW, elements.toList(), spacing, alignment).apply { method_48222() }
}

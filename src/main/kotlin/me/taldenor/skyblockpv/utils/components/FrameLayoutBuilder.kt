/*
 * Extends the library frame layout builder so that nested vertical and horizontal layouts and
 * plain text can be added through short calls, while the library's own textDisplay overloads still
 * work but raise deprecation warnings.
 */
package me.taldenor.skyblockpv.utils.components

import me.taldenor.lib.displays.Display
import net.minecraft.class_2561
import net.minecraft.class_5250

class FrameLayoutBuilder(width: Int, height: Int) : me.taldenor.lib.builder.FrameLayoutBuilder(width, height) {
    fun vertical(spacing: Int, alignment: Float, builder: me.taldenor.lib.builder.VerticalLayoutBuilder.() -> Unit) {
        // Each call makes a fresh builder, runs the lambda on it, and adds the finished layout to
        // this frame as one child.
        add(VerticalLayoutBuilder().apply(builder).build(spacing, alignment))
    }

    fun horizontal(spacing: Int, alignment: Float, builder: me.taldenor.lib.builder.HorizontalLayoutBuilder.() -> Unit) {
        add(HorizontalLayoutBuilder().apply(builder).build(spacing, alignment))
    }

    fun string(text: String) = add(PvWidgets.text(text))

    fun string(component: class_2561) = add(PvWidgets.text(component))

    /**
     * The override only adds the deprecation warning and passes every argument straight to the
     * library version.
     */
    @Deprecated("Use one of the other text things")
    override fun textDisplay(text: String, color: UInt, shadow: Boolean, displayModifier: Display.() -> Display, init: class_5250.() -> Unit) =
        super.textDisplay(text, color, shadow, displayModifier, init)

    @Deprecated("Use one of the other text things")
    override fun textDisplay(text: String, color: UInt, shadow: Boolean, init: class_5250.() -> Unit) =
        super.textDisplay(text, color, shadow, init)
}

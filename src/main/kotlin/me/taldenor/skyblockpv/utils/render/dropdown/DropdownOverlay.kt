/*
 * Draws the wrapped display, then covers it with a rectangle of its size whose opacity follows the
 * shared context's timing: fading in over displayDuration while the context holds a display, then
 * fading out over fadeOutDuration once it holds none.
 */
package me.taldenor.skyblockpv.utils.render.dropdown

import me.taldenor.lib.displays.Display
import me.taldenor.skyblockpv.utils.displays.DropdownContext
import net.minecraft.class_332
import net.minecraft.class_9848

class DropdownOverlay(val original: Display, val color: Int, val context: DropdownContext) : Display {
    override fun render(graphics: class_332, x: Int, y: Int, alignmentX: Float, alignmentY: Float) = super.render(graphics, x, y, alignmentX, alignmentY)

    override fun render(graphics: class_332) {
        original.render(graphics)

        graphics.method_51448().pushMatrix()
        var opacity = 0
        val deltaTime = System.currentTimeMillis() - context.startTime
        if (context.display != null) { // Fade-In
            if (deltaTime < context.displayDuration) {
                // Opacity grows linearly with elapsed time, so 150 ms into a 300 ms duration gives
                // 127.
                opacity = ((deltaTime.toDouble() / context.displayDuration) * 255).toInt()
                graphics.method_25294(0, 0, width, height, class_9848.method_61322(color, class_9848.method_61324(opacity, opacity, opacity, opacity)))
            } else {
                graphics.method_25294(0, 0, width, height, color)
                context.onFinish?.invoke()
                // Clearing the callback after invoking it keeps later frames from firing it again.
                context.onFinish = null
            }
        } else if (deltaTime < context.fadeOutDuration) { // Fade-out
            // Opacity falls from 255 toward 0, and after fadeOutDuration nothing is drawn.
            opacity = (((1.0 - (deltaTime.toDouble() / context.fadeOutDuration)) * 255).toInt())
            graphics.method_25294(0, 0, width, height, class_9848.method_61322(color, class_9848.method_61324(opacity, opacity, opacity, opacity)))
        }
        graphics.method_51448().popMatrix()
    }

    override val height: Int get() = original.height
    override val width: Int get() = original.width
}

// Stand-in for the UI library's DisplayWidget: a widget that shows a Display at its place and size.
package me.taldenor.lib.displays

import net.minecraft.class_332
import net.minecraft.class_339

open class DisplayWidget(val display: Display) : class_339(0, 0, display.width, display.height) {
    override fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) = display.render(graphics, x, y)

    override fun toString() = display.toString()
}

// Stand-in for the UI library's platform screens: BaseWidget, Overlay and the MouseButtonEvent alias.
package me.taldenor.lib.platform.screens

import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_339
import net.minecraft.class_437

typealias MouseButtonEvent = class_11909

/** A widget of the given size; selected while the mouse was over it at the last render. */
open class BaseWidget(width: Int = 0, height: Int = 0) : class_339(0, 0, width, height) {
    var isSelected = false
        private set

    override fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
        isSelected = method_25405(mouseX.toDouble(), mouseY.toDouble())
        super.method_25394(graphics, mouseX, mouseY, partialTicks)
    }
}

/** A screen drawn over [parent]; closing it goes back to [parent]. */
open class Overlay(val parent: class_437?) : class_437(class_2561.method_43473()) {
    /** Only the child under the click gets it. */
    override fun mouseClicked(mouseEvent: MouseButtonEvent, isDoubleClick: Boolean): Boolean =
        getChildAt(mouseEvent.x, mouseEvent.y).map { it.mouseClicked(mouseEvent, isDoubleClick) }.orElse(false)

    override fun onClose() = class_310.method_1551().method_1507(parent)
}

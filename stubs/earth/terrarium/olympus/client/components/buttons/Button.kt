// Stand-in for Olympus' Button: a widget that runs its callback when clicked and draws through its renderer.
package earth.terrarium.olympus.client.components.buttons

import earth.terrarium.olympus.client.components.renderers.WidgetRenderer
import earth.terrarium.olympus.client.components.renderers.WidgetRendererContext
import earth.terrarium.olympus.client.components.renderers.WidgetRenderers
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_339

open class Button : class_339(0, 0, 0, 0) {
    private var callback: () -> Unit = {}
    private var renderer: WidgetRenderer? = null
    private var tooltip: class_2561? = null
    private var texture: class_2960? = class_2960.method_60655("olympus", "buttons/normal")

    fun withSize(width: Int, height: Int) = apply { this.width = width; this.height = height }
    fun withCallback(callback: () -> Unit) = apply { this.callback = callback }
    fun withTooltip(tooltip: class_2561?) = apply { this.tooltip = tooltip }
    fun withTexture(texture: class_2960?) = apply { this.texture = texture }
    fun withRenderer(renderer: WidgetRenderer) = apply { this.renderer = renderer }

    override fun onClick(event: class_11909, doubleClick: Boolean) = callback()

    override fun extractWidgetRenderState(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) =
        renderer?.render(graphics, WidgetRendererContext(x, y, width, height), partialTicks) ?: Unit

    /** Its tooltip and what it draws: the renderer's sprites, or its texture. */
    override fun toString() = "Button(tooltip=\"${tooltip?.getString() ?: ""}\"${((renderer as? WidgetRenderers.Described) ?: texture)?.let { ", $it" } ?: ""})"
}

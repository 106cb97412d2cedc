// Stand-in for Olympus' widget renderers: pieces that draw a widget's look (drawing does nothing here); toString names their sprites.
package earth.terrarium.olympus.client.components.renderers

import net.minecraft.class_2960
import net.minecraft.class_332

/** Where a renderer draws: the box inside the widget. */
class WidgetRendererContext(val x: Int, val y: Int, val width: Int, val height: Int)

fun interface WidgetRenderer {
    fun render(graphics: class_332, context: WidgetRendererContext, partialTicks: Float)
}

object WidgetRenderers {
    /** A renderer that tells what it draws. */
    class Described(private val description: String, renderer: WidgetRenderer) : WidgetRenderer by renderer {
        override fun toString() = description
    }

    private fun described(description: String, renderer: WidgetRenderer) = Described(description, renderer)

    /** A renderer's description; a plain lambda draws something of its own: "custom". */
    private fun name(renderer: WidgetRenderer) = if (renderer is Described) renderer.toString() else "custom"

    fun layered(vararg renderers: WidgetRenderer) =
        described(renderers.joinToString(", ", "layered[", "]", transform = ::name)) { g, ctx, pt -> renderers.forEach { it.render(g, ctx, pt) } }

    /** Draws the sprite [id] over the whole box. */
    fun sprite(id: class_2960) = described("sprite($id)") { _, _, _ -> }

    fun padded(top: Int, right: Int, bottom: Int, left: Int, renderer: WidgetRenderer) = described(name(renderer)) { g, ctx, pt ->
        renderer.render(g, WidgetRendererContext(ctx.x + left, ctx.y + top, ctx.width - left - right, ctx.height - top - bottom), pt)
    }

    /** [renderer] in a [width] x [height] box in the middle. */
    fun center(width: Int, height: Int, renderer: WidgetRenderer) = described(name(renderer)) { g, ctx, pt ->
        renderer.render(g, WidgetRendererContext(ctx.x + (ctx.width - width) / 2, ctx.y + (ctx.height - height) / 2, width, height), pt)
    }
}

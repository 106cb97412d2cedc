// Stand-in for Olympus' widget renderers: pieces that draw a widget's look (drawing does nothing here).
package earth.terrarium.olympus.client.components.renderers

import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_339

/** Where a renderer draws: the [widget] and the box inside it. */
class WidgetRendererContext(val widget: class_339, val x: Int, val y: Int, val width: Int, val height: Int)

fun interface WidgetRenderer {
    fun render(graphics: class_332, context: WidgetRendererContext, partialTicks: Float)
}

object WidgetRenderers {
    /** A renderer whose toString names the sprites it draws (so a printed button shows its look). */
    class Described(private val text: String, renderer: WidgetRenderer) : WidgetRenderer by renderer {
        override fun toString() = text
    }

    fun layered(vararg renderers: WidgetRenderer) =
        Described(renderers.filterIsInstance<Described>().joinToString(", "), WidgetRenderer { g, ctx, pt -> renderers.forEach { it.render(g, ctx, pt) } })

    /** Draws the sprite [id] over the whole box. */
    fun sprite(id: class_2960) = Described("sprite($id)", WidgetRenderer { _, _, _ -> })

    fun padded(top: Int, right: Int, bottom: Int, left: Int, renderer: WidgetRenderer) = WidgetRenderer { g, ctx, pt ->
        renderer.render(g, WidgetRendererContext(ctx.widget, ctx.x + left, ctx.y + top, ctx.width - left - right, ctx.height - top - bottom), pt)
    }

    /** [renderer] in a [width] x [height] box in the middle. */
    fun center(width: Int, height: Int, renderer: WidgetRenderer) = WidgetRenderer { g, ctx, pt ->
        renderer.render(g, WidgetRendererContext(ctx.widget, ctx.x + (ctx.width - width) / 2, ctx.y + (ctx.height - height) / 2, width, height), pt)
    }
}

package me.taldenor.skyblockpv.utils.components

import earth.terrarium.olympus.client.components.buttons.Button
import me.taldenor.lib.displays.Display
import me.taldenor.lib.platform.screens.BaseWidget
import net.minecraft.class_332
import net.minecraft.class_7847
import net.minecraft.class_8133

/** Shows one of [pages] at a time; [getIcons] gives one button per icon that switches to its page. */
class CarouselWidget(private val pages: List<Display>, private val icons: List<Display>, width: Int, height: Int) : BaseWidget(width, height) {
    var index = 0

    override fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
        pages.getOrNull(index)?.render(graphics, x, y)
    }

    /** The icons as a row of 20x20 buttons, centred in the carousel's width. */
    fun getIcons(): class_8133 {
        val settings = class_7847.method_46481().also { CarouselWidgetGetIconsClosure(it) }
        val row = PvLayouts.horizontal(1) {
            icons.forEachIndexed { i, icon ->
                widget(Button().withSize(20, 20).withCallback { index = i }.withRenderer { g, ctx, _ -> icon.render(g, ctx.x + (20 - icon.width) / 2, ctx.y + (20 - icon.height) / 2) })
            }
        }
        return FrameLayoutBuilder(width, 20).apply { add(row) }.build(settings.xAlignment)
    }
}

/*
 * Draws a horizontal progress bar: the background sprite at full size, then a foreground sprite
 * limited to the filled width, switching to a maxed sprite when the bar is full or flagged maxed.
 */
package me.taldenor.skyblockpv.utils.displays

import me.taldenor.lib.displays.Display
import me.taldenor.skyblockpv.SkyBlockPv
import net.minecraft.class_332
import tech.evberio.skyblockapi.platform.drawSprite
import tg7.tji4vf.kuafyn.I1o

class ProgressDisplay(
    override val width: Int,
    override val height: Int,
    private val progress: Float,
    private val maxed: Boolean,
) : Display {

    private val background = SkyBlockPv.id(I1o.Il0QO(""))
    private val foreground = SkyBlockPv.id(I1o.Il0QO(""))
    private val foregroundMaxed = SkyBlockPv.id(I1o.Il0QO(""))

    override fun render(graphics: class_332, x: Int, y: Int, alignmentX: Float, alignmentY: Float) {
        super.render(graphics, x, y, alignmentX, alignmentY)
    }

    override fun render(graphics: class_332) {
        val progressWidth = (width * progress).toInt()
        graphics.drawSprite(background, 0, 0, width, height)

        // With width 100 and progress 0.5 the filled width is 50, so the normal sprite is used;
        // progress 1 or the maxed flag picks the maxed one.
        val foregroundTexture = if (progressWidth < width && !maxed) {
            foreground
        } else {
            foregroundMaxed
        }

        graphics.method_44379(0, 0, 0 + progressWidth.coerceAtMost(width), 0 + height)
        graphics.drawSprite(foregroundTexture, 0, 0, width, height)
        graphics.method_44380()
    }
}

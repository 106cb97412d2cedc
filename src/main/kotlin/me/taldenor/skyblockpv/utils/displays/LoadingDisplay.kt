/*
 * Draws a loading ring of twelve rounded squares whose brightness wave advances one step per
 * render call, driven by a frame counter kept on the instance.
 */
package me.taldenor.skyblockpv.utils.displays

import me.taldenor.lib.displays.Display
import net.minecraft.class_332
import net.minecraft.class_9848
import kotlin.math.cos
import kotlin.math.sin

class LoadingDisplay(override val width: Int, override val height: Int, private val speed: Int, private val size: Int) : Display {

    private var frames: Long = 0

    override fun render(graphics: class_332) {
        frames++
        val matrices = graphics.method_51448()
        val randomNumber = (frames % 360) * speed

        matrices.pushMatrix()

        for (i in 0..<360 step 30) {
            // The ring radius is width/2.5, so for width 50 the 0-degree square centres at x = 25
            // + 20 = 45.
            val x = width / 2f + cos(Math.toRadians(i.toDouble())) * width / 2.5f
            val y = height / 2f + sin(Math.toRadians(i.toDouble())) * height / 2.5f
            // sin runs from -1 to 1, so alpha spans 0 to 256; the clamp below keeps the top value
            // at 255.
            val alpha = (sin(Math.toRadians(i + randomNumber.toDouble() * -1)) * 128 + 128).toInt()
            graphics.drawSegment(
                (x - size / 2f).toInt(),
                (y - size / 2f).toInt(),
                size,
                size,
                class_9848.method_61330(alpha.coerceAtMost(255), Int.MIN_VALUE),
                radius = 60,
            )
        }
        matrices.popMatrix()
    }
}

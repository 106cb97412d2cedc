/*
 * Wraps Display values for inventory and dropdown looks: a grid of slot backgrounds drawn behind
 * content, a sprite of fixed size, and a base display dimmed by a dropdown overlay. Each wrapper
 * takes its size either from the display it wraps or from its arguments.
 */
package me.taldenor.skyblockpv.utils.displays

import me.taldenor.lib.displays.Display
import me.taldenor.skyblockpv.utils.render.dropdown.DropdownOverlay
import net.minecraft.class_2960
import net.minecraft.class_332
import tech.evberio.skyblockapi.platform.drawSprite

object ExtraDisplays {
    /** [display] drawn over a grid of [columns] x [rows] slot backgrounds. */
    fun inventoryBackground(columns: Int, rows: Int, display: Display): Display = object : Display {
        // Size is read from the wrapped display on every access, so the grid follows any change in
        // that display's size.
        override val width get() = display.width
        override val height get() = display.height
        override fun render(graphics: class_332) {
            // A column or row count of zero draws no background, but the wrapped display is still
            // rendered.
            for (c in 0 until columns) for (r in 0 until rows) {
                // Cell bounds come from integer division of the full size, so the cells span the
                // whole display. For example, width 18 over 2 columns gives x 0 to 8 and 9 to 17
                // once the -1 is applied.
                graphics.method_25294(c * width / columns, r * height / rows, (c + 1) * width / columns - 1, (r + 1) * height / rows - 1, 0x40000000)
            }
            display.render(graphics)
        }
        override fun toString() = display.toString()
    }

    /**
     * A single background cell covering the whole wrapped display.
     */
    fun inventorySlot(display: Display): Display = inventoryBackground(1, 1, display)

    /** The sprite [id] at [width] x [height]. */
    fun sprite(id: class_2960, width: Int = 16, height: Int = 16): Display = object : Display {
        override val width = width
        override val height = height
        override fun render(graphics: class_332) = graphics.drawSprite(id, 0, 0, width, height)
        override fun toString() = "sprite($id)"
    }

    /** [original] dimmed while a dropdown of [context] shows; when that dropdown is [display], it is drawn under [original]. */
    fun dropdown(original: Display, display: Display, context: DropdownContext): Display = object : Display {
        // Created once per wrapper, so every render call draws through the same overlay and the
        // same context.
        private val overlay = DropdownOverlay(original, 0x7F000000, context)
        override val width get() = original.width
        override val height get() = original.height
        override fun render(graphics: class_332) {
            overlay.render(graphics)
            // The identity check draws only the context's current display, and only when it is
            // this one, below the base at y = original.height. The reported size still covers just
            // the base.
            if (context.display === display) display.render(graphics, 0, original.height)
        }
    }
}

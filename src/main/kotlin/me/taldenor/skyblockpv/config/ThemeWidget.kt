/*
 * Shows the current theme as a button and, when clicked, opens an overlay with a dropdown of every
 * entry in ThemeHelper.themes. The widget reads the stored value through getter and writes a new
 * one through setter. The overlay builds one DropdownItem per theme; choosing one passes its key
 * to the setter and closes the overlay. DropdownList.of places the list below the widget, or above
 * it when it would run past the window's bottom edge.
 */
package me.taldenor.skyblockpv.config

import com.teamresourceful.resourcefulconfig.client.components.ModSprites
import com.teamresourceful.resourcefulconfig.client.components.base.ListWidget
import java.util.function.Consumer
import java.util.function.Supplier
import me.taldenor.lib.platform.screens.BaseWidget
import me.taldenor.lib.platform.screens.MouseButtonEvent
import me.taldenor.lib.platform.screens.Overlay
import me.taldenor.skyblockpv.utils.theme.ThemeHelper
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_8030
import tech.evberio.skyblockapi.platform.drawSprite
import tech.evberio.skyblockapi.utils.text.Text
import tg7.tji4vf.kuafyn.I1o

class ThemeWidget(
    val getter: Supplier<String>,
    val setter: Consumer<String>,
) : BaseWidget(80, 16) {

    override fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
        val sprite = ModSprites.ofButton(isActive)
        graphics.drawSprite(sprite, x, y, width, height)

        val layer = graphics.method_75787(this, class_332.class_12228.field_63850)

        // Matches by comparing each theme key's toString() with the stored string; when nothing
        // matches, the fallback key is rendered instead of the theme's translation key.
        val theme = ThemeHelper.themes.entries.firstOrNull { it.key.toString() == getter.get() }?.value?.translationKey ?: I1o.Il0QO("")
        // The text ends at x + width - 16, which leaves room for the chevron drawn at x + width -
        // 12.
        layer.method_75770(
            Text.translatable(theme).method_54663(0xFF727478.toInt()),
            x + 4, x + width - 16,
            y + 4, y + height - 4,
        )

        ModSprites.CHEVRON_DOWN.let { graphics.drawSprite(it, x + width - 12, y + 4, 8, 8) }
    }

    override fun onClick(event: MouseButtonEvent, doubleClick: Boolean) {
        // The overlay keeps a reference to this widget, so its items write through this widget's
        // setter.
        class_310.method_1551().method_1507(DropdownOverlay(this))
    }

    private class DropdownItem(
        private val option: String,
        private val translationKey: String,
        private val setter: Consumer<String>,
    ) : BaseWidget(80, 12), ListWidget.Item {

        override fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
            val sprite = ModSprites.ofButton(isActive)
            graphics.drawSprite(sprite, x + 1, y, width - 1, height)

            // Selected items are drawn in the light color, and all others in the grey used by the
            // collapsed button.
            val textColor = if (isSelected) 0xFFFAF9F6.toInt() else 0xFF727478.toInt()
            graphics.method_75787(this, class_332.class_12228.field_63850).method_75770(
                Text.translatable(translationKey).method_54663(textColor),
                x + 4, x + width - 4,
                y + 1, y + height - 1,
            )
        }

        /**
         * Both supertypes supply this member, so Kotlin needs an explicit override; it picks
         * BaseWidget's version.
         */
        override fun method_48202(): class_8030 = super<BaseWidget>.method_48202()

        override fun onClick(event: MouseButtonEvent, doubleClick: Boolean) {
            setter.accept(option)
        }

        /**
         * Called by the list to stretch each item to the list's width, replacing the 80 passed to
         * BaseWidget.
         */
        override fun setItemWidth(width: Int) {
            this.width = width
        }
    }

    /**
     * The offset x + 1 and width 78 keep the list inside the 80-wide widget column, leaving room
     * for the accent border drawn one pixel outside.
     */
    class DropdownList(x: Int, y: Int, height: Int) : ListWidget(x + 1, y, 78, height) {
        companion object {
            fun of(widget: ThemeWidget): DropdownList {
                var dropdownY = widget.y + widget.height
                val windowHeight = class_310.method_1551().method_22683().method_4502()
                // Each item is 12 high, capped at 96 (eight rows), plus one pixel. For example, 5
                // themes give 61 and 10 themes give 97.
                val height = minOf(ThemeHelper.themes.keys.size * 12, 96) + 1

                // Open upwards when the list would run past the bottom of the window
                if (dropdownY + height > windowHeight) {
                    // Example: with widget.y 200, height 16 and a 240-high window, a 97-high list
                    // would end at 313. So it moves to 200 - 97 - 1 = 102.
                    dropdownY = widget.y - height - 1
                }

                return DropdownList(widget.x, dropdownY, height)
            }
        }

        override fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
            val accent = ModSprites.ACCENT
            // The accent sprite is drawn one pixel larger on every side as a border. The button
            // fill and then the items are painted over it.
            graphics.drawSprite(accent, x - 1, y - 1, width + 2, height + 2)

            val button = ModSprites.BUTTON
            graphics.drawSprite(button, x, y, width, height)
            super.method_48579(graphics, mouseX, mouseY, partialTicks)
        }

    }

    class DropdownOverlay(private val widget: ThemeWidget) : Overlay(class_310.method_1551().field_1755) {
        override fun method_25426() {
            val list = addWidget(DropdownList.of(widget))
            ThemeHelper.themes.entries.forEach { (option, theme) ->
                list.add(
                    DropdownItem(
                        option.toString(),
                        theme.translationKey,
                    ) { value ->
                        widget.setter.accept(value)
                        // Closing after the setter runs keeps one click enough to choose a theme.
                        onClose()
                    },
                )
            }
        }

        override fun mouseClicked(mouseEvent: MouseButtonEvent, isDoubleClick: Boolean): Boolean {
            // No child under the cursor means the click landed outside the list. The overlay
            // closes and reports the click as handled.
            if (getChildAt(mouseEvent.x, mouseEvent.y).isEmpty()) {
                onClose()
                return true
            }

            return super.mouseClicked(mouseEvent, isDoubleClick)
        }
    }
}

/*
 * Re-places the selected page's buttons on every render and click, so they track the widget's
 * position and switch as soon as the currentIndex callback changes.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.combat

import earth.terrarium.olympus.client.components.base.BaseWidget
import earth.terrarium.olympus.client.components.buttons.Button
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.input.MouseButtonEvent

/**
 * Row of icon buttons for switching between subcategories within one category.
 * Shows the tabs of the page selected by [currentIndex], centered horizontally in the widget.
 */
class SubcategoryTabs(
    private val pages: List<CategoryPage>,
    width: Int,
    private val currentIndex: () -> Int,
) : BaseWidget() {
    init {
        this.width = width
        this.height = 20
    }

    private fun placeTabs(): List<Button> {
        // An index outside pages yields no tabs, so nothing draws or reacts.
        val tabs = pages.getOrNull(currentIndex())?.tabs ?: return emptyList()
        // Tabs sit 21 apart and the span drops the last 1px gap; e.g. 3 tabs span 62, so width 100
        // starts them 19 past x.
        val totalW = tabs.size * 21 - 1
        val startX = x + (width - totalW) / 2
        tabs.forEachIndexed { i, btn ->
            btn.x = startX + i * 21
            btn.y = y
        }
        return tabs
    }

    override fun extractWidgetRenderState(graphics: GuiGraphicsExtractor, mouseX: Int, mouseY: Int, partialTicks: Float) {
        placeTabs().forEach { it.extractRenderState(graphics, mouseX, mouseY, partialTicks) }
    }

    override fun onClick(event: MouseButtonEvent, doubleClick: Boolean) {
        placeTabs().forEach { it.mouseClicked(event, doubleClick) }
    }
}

/*
 * Builds a windowed profile-viewer screen from two parts: a content layout supplied by the
 * subclass and a side column of tab buttons, one per category. create asks getLayout for the
 * content and may scale it to fill the screen. It then places the layout relative to the
 * background widget, registers its widgets and builds the tab column. Each button reopens the
 * viewer on its category, and the selected category is also what toTabState reports as the page
 * state.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.base

import com.mojang.authlib.GameProfile

import earth.terrarium.olympus.client.components.buttons.Button
import earth.terrarium.olympus.client.components.renderers.WidgetRenderers
import earth.terrarium.olympus.client.layouts.Layouts

import kotlin.math.min

import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.extensions.floorToHalf
import me.taldenor.lib.layouts.Scalable
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.config.Config
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.screens.windowed.elements.ExtraConstants
import me.taldenor.skyblockpv.utils.PvPageState
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.components.PvWidgets

import net.minecraft.class_7843
import net.minecraft.class_8133

import tech.evberio.skyblockapi.utils.text.Text.asComponent

import tg7.tji4vf.kuafyn.I1o

abstract class AbstractCategorizedScreen(name: String, gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseWindowedPvScreen(name, gameProfile, profile) {
    abstract fun getLayout(bg: DisplayWidget): class_8133
    abstract val categories: List<Category>

    override fun create(bg: DisplayWidget) {
        val layout = getLayout(bg)
        // Ratio of the screen size less a 20 margin to the layout's measurement, passed through
        // floorToHalf; e.g. (500 - 20) / 200 = 2.4 before rounding.
        val horizontal = floorToHalf((this.width - 20.0) / layout.method_25368())
        val vertical = floorToHalf((this.height - 20.0) / layout.method_25364())
        // Scaling needs both ratios above 1, so a layout is only ever enlarged; in every other
        // case method_48222 runs without scaling.
        if (Config.autoScale && (horizontal > 1 && vertical > 1)) {
            if (SkyBlockPv.isDebug) {
                this.addRenderableWidget(PvWidgets.text("$vertical${I1o.Il0QO("")}$horizontal").withPosition(0, 100).withSize(100))
            }
            // The smaller ratio keeps the scaled layout within both axes.
            val scale: Double = min(horizontal, vertical)
            if (layout is Scalable) {
                layout.scale(scale)
            } else {
                layout.method_48222()
            }
        }else{
            layout.method_48222()
        }

        class_7843.method_46442(layout, bg.method_46426(), bg.method_46427(), this.width, this.height)
        layout.method_48206(this::addRenderableWidget)

        // Tabs sit 22 left of the background's x, or at its far side pulled back by 9.
        val x = if (Config.tabsOnLeft) bg.method_46426() - 22 else bg.method_46426() + bg.method_25368() - 9
        val y = bg.method_46427() + 20

        // Buttons stack in a column with a gap of 2, in the order of categories, each opening its
        // category for the current gameProfile and profile.
        categories.fold(Layouts.column().withGap(2)) { column, category ->
            val button = Button().apply {
                withSize(31, 20)
                withCallback {
                    Utils.openCategory(category, gameProfile, profile)
                }
                withTooltip(category.hover.asComponent())
            }

            if (Config.iconTabs) {
                // With no texture set, only the layered renderer draws the button; icon tabs and
                // plain tabs differ in their sprites and in swapped padding around the 16x16 icon.
                button.withTexture(null)

                button.withRenderer(
                    WidgetRenderers.layered(
                        WidgetRenderers.sprite(if (category.isSelected) ExtraConstants.selectedIconSprite else ExtraConstants.unselectedIconSprite),
                        WidgetRenderers.padded(0, 9, 0, 4, WidgetRenderers.center(16, 16) { gr, ctx, _ -> gr.method_51427(category.icon, ctx.x, ctx.y) }),
                    )
                )
            } else {
                button.withTexture(null)

                button.withRenderer(
                    WidgetRenderers.layered(
                        WidgetRenderers.sprite(if (category.isSelected) ExtraConstants.selectedSprite else ExtraConstants.unselectedSprite),
                        WidgetRenderers.padded(0, 4, 0, 9, WidgetRenderers.center(16, 16) { gr, ctx, _ -> gr.method_51427(category.icon, ctx.x, ctx.y) }),
                    )
                )
            }

            column.withChild(button)
        }.withPosition(x, y).build(this::addRenderableWidget)
    }

    override fun toTabState(): PvPageState {
        // Falls back to the parent state when no category is selected.
        return categories.firstOrNull { item -> item.isSelected } ?: super.toTabState()
    }
}

/*
 * Frames every windowed viewer page. initScreen sizes a background box to three quarters of the
 * screen width at a 5:3 ratio and centres it. It then puts one tab button per PvTab on the box's
 * top edge, and then calls create so the subclass fills the box, usually through addCentered. A
 * tab button builds its tab's screen with the current gameProfile and profile, so the loaded
 * profile carries over between tabs. In debug mode a save button sits under the box.
 */
package me.taldenor.skyblockpv.screens.windowed

import com.mojang.authlib.GameProfile
import earth.terrarium.olympus.client.components.buttons.Button
import earth.terrarium.olympus.client.components.renderers.WidgetRenderers
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.lib.displays.asWidget
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.BasePvScreen
import me.taldenor.skyblockpv.screens.PvTab
import me.taldenor.skyblockpv.screens.windowed.elements.ExtraConstants
import me.taldenor.skyblockpv.utils.PvPageState
import net.minecraft.class_7843
import net.minecraft.class_8133
import tech.evberio.skyblockapi.helpers.McClient
import tech.evberio.skyblockapi.utils.text.Text

/** A viewer page in a window: the tab row above it and the page [create] builds inside it. [name] is its tab's name. */
abstract class BaseWindowedPvScreen(name: String, gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BasePvScreen(name, gameProfile, profile) {
    abstract fun create(bg: DisplayWidget)

    /**
     * A screen whose name matches no tab falls back to MAIN.
     */
    open fun toTabState(): PvPageState = PvTab.entries.firstOrNull { it.name == name } ?: PvTab.MAIN

    /** Centres [layout] on [bg] and adds its widgets to the screen. */
    protected fun addCentered(layout: class_8133, bg: DisplayWidget) {
        class_7843.method_46442(layout, bg.x, bg.y, bg.width, bg.height)
        layout.method_48206(this::addRenderableWidget)
    }

    override fun initScreen() {
        // For example, a 400 wide, 240 high screen gives a 300 by 180 box, placed at (400-300)/2 =
        // 50 and (240-180)/2 = 30.
        val bgWidth = (width * 0.75).toInt()
        val bgHeight = (bgWidth * 0.6).toInt()
        val bg = addRenderableWidget(Displays.empty(bgWidth, bgHeight).asWidget())
        bg.method_48229((width - bgWidth) / 2, (height - bgHeight) / 2)

        // The buttons are 22 wide and 24 apart, so there is a 2 pixel gap between them; each
        // button is raised by its own 22 pixel height to sit on the box's top edge. For example,
        // index 2 is shifted 48 pixels from the box's left.
        PvTab.entries.forEachIndexed { index, tab ->
            val selected = tab.name == name
            addRenderableWidget(Button().apply {
                withSize(22, 22)
                // The profile is read when the button is clicked; initScreen only runs once a
                // profile is selected, so the profile getter does not fail here.
                withCallback { McClient.setScreen(tab.create(gameProfile, profile)) }
                withTooltip(Text.of(tab.hover))
                withTexture(null)
                // The selected or unselected tab sprite is drawn first, with the tab's item icon
                // centred at 16 by 16 over it.
                withRenderer(
                    WidgetRenderers.layered(
                        WidgetRenderers.sprite(if (selected) ExtraConstants.selectedSprite else ExtraConstants.unselectedSprite),
                        WidgetRenderers.center(16, 16) { gr, ctx, _ -> gr.method_51427(tab.icon, ctx.x, ctx.y) },
                    )
                )
                method_48229(bg.method_46426() + index * 24, bg.method_46427() - 22)
            })
        }

        // create runs after the background and tabs are added, so the page's widgets come later in
        // the widget list.
        create(bg)

        if (SkyBlockPv.isDebug) addRenderableWidget(Button().apply {
            withSize(60, 12)
            withCallback { saveProfiles() }
            withTooltip(Text.of("Save profiles"))
            // The 60 wide save button lines up with the box's right edge and sits 2 pixels below
            // its bottom.
            method_48229(bg.method_46426() + bgWidth - 60, bg.method_46427() + bgHeight + 2)
        })
    }
}

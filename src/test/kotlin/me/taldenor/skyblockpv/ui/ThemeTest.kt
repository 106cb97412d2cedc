/*
 * Starts the mod once for the class, then checks the shipped themes and the config screen's
 * ThemeWidget dropdown: opening it, choosing a theme, dismissing it, and where it is placed.
 * Config.theme is JVM-wide, so setUp puts it back to soft before each test, and passes null to
 * method_1507 so that no screen carries over.
 */
package me.taldenor.skyblockpv.ui

import com.teamresourceful.resourcefulconfig.client.ConfigScreen
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue
import me.taldenor.host.startMod
import me.taldenor.skyblockpv.config.Config
import me.taldenor.skyblockpv.config.ThemeWidget
import me.taldenor.skyblockpv.utils.theme.PvColors
import me.taldenor.skyblockpv.utils.theme.ThemeHelper
import net.minecraft.class_11909
import net.minecraft.class_310
import org.junit.jupiter.api.BeforeAll

class ThemeTest {
    private val client = class_310.method_1551()

    companion object {
        @JvmStatic @BeforeAll
        fun start() = startMod()
    }

    @BeforeTest
    fun setUp() {
        Config.theme = "skyblockpv:soft"
        client.method_1507(null)
    }

    private fun widgetAt(y: Int): ThemeWidget {
        client.method_1507(ConfigScreen(Config::class.java))
        // The config screen must have exactly one child, a ThemeWidget. It is moved to x 10 and
        // the given y.
        return assertIs<ThemeWidget>(client.field_1755!!.children().single()).apply { method_48229(10, y) }
    }
    private fun click(x: Int, y: Int) = client.field_1755!!.mouseClicked(class_11909(x.toDouble(), y.toDouble()), false)

    @Test
    fun `shipped themes load and colour the mod`() {
        assertEquals(listOf("skyblockpv:default", "skyblockpv:soft"), ThemeHelper.themes.keys.map { it.toString() })
        // These are the colours of the soft theme set in setUp.
        assertEquals(0xA6E3A1 to 0x94E2D5, PvColors.success to PvColors.AQUA)
    }

    @Test
    fun `config screen's widget shows the chosen theme and a choice in its list changes the theme and closes`() {
        val widget = widgetAt(20)
        val calls = RecordingGraphics().also { widget.method_25394(it, 0, 0, 0f) }.calls
        assertTrue("text skyblockpv.theme.soft" in calls, calls.toString())

        // The point (15, 25) lies inside the widget placed at (10, 20). The click must be handled,
        // and it opens a DropdownOverlay.
        assertTrue(click(15, 25))
        val overlay = assertIs<ThemeWidget.DropdownOverlay>(client.field_1755)
        val list = assertIs<ThemeWidget.DropdownList>(overlay.children().single())
        // The list opens below the widget, at y 36, and is 25 high.
        assertEquals(36 to 25, list.y to list.height)
        // This point falls inside the list and picks the default theme. Choosing it recolours at
        // once and returns to the ConfigScreen.
        click(20, 40)
        assertEquals("skyblockpv:default", Config.theme)
        assertEquals(0x55FF55 to 0x55FFFF, PvColors.success to PvColors.AQUA)
        assertIs<ConfigScreen>(client.field_1755)
    }

    @Test
    fun `a click outside closes without change and near the bottom the list opens upward`() {
        widgetAt(230)
        click(15, 235)
        val list = (client.field_1755!!.children().single() as ThemeWidget.DropdownList)
        // Near the bottom, the list opens upward: with a height of 25, 204 + 25 = 229 ends just
        // above the widget at 230.
        assertEquals(204, list.y)
        // A click far from the list closes it and leaves the theme at soft.
        click(300, 100)
        assertEquals("skyblockpv:soft", Config.theme)
        assertIs<ConfigScreen>(client.field_1755)
    }
}

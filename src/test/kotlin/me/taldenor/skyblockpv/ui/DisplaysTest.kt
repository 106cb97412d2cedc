/*
 * Checks rendering helpers by drawing them into a RecordingGraphics and comparing the strings it
 * records, in call order. Named is a fixed 30×10 display that appends its name to a shared log
 * when rendered, so tests see which displays were drawn and in what order. Other tests check
 * positions and click forwarding of tab and carousel widgets, and the byte layout one uniform
 * writes.
 */
package me.taldenor.skyblockpv.ui

import earth.terrarium.olympus.client.components.buttons.Button
import java.nio.ByteBuffer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import me.taldenor.lib.displays.Display
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.screens.windowed.tabs.combat.CategoryPage
import me.taldenor.skyblockpv.screens.windowed.tabs.combat.SubcategoryTabs
import me.taldenor.skyblockpv.utils.components.CarouselWidget
import me.taldenor.skyblockpv.utils.displays.DropdownContext
import me.taldenor.skyblockpv.utils.displays.LoadingDisplay
import me.taldenor.skyblockpv.utils.displays.ProgressDisplay
import me.taldenor.skyblockpv.utils.displays.withDropdown
import me.taldenor.skyblockpv.utils.render.inventory.MonoInventoryUniform
import net.minecraft.class_11909
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_339

/** Records fills, clips, sprites and widget text as strings. */
class RecordingGraphics : class_332() {
    /**
     * Each entry is tagged fill, clip, unclip, sprite or text. A colour is printed as eight hex
     * digits, for example 0x7F000000 becomes 7F000000.
     */
    val calls = mutableListOf<String>()
    override fun method_25294(x1: Int, y1: Int, x2: Int, y2: Int, color: Int) { calls += "fill $x1,$y1,$x2,$y2 %08X".format(color) }
    override fun method_44379(x1: Int, y1: Int, x2: Int, y2: Int) { calls += "clip $x1,$y1,$x2,$y2" }
    override fun method_44380() { calls += "unclip" }
    override fun method_52706(sprite: class_2960, x: Int, y: Int, width: Int, height: Int) { calls += "sprite $sprite $x,$y,$width,$height" }
    /**
     * The collector keeps only the text string and drops its coordinates.
     */
    override fun method_75787(widget: class_339, hover: class_12228) = object : TextCollector() {
        override fun method_75770(text: class_2561, x1: Int, x2: Int, y1: Int, y2: Int) { calls += "text ${text.getString()}" }
    }
}

private class Named(val name: String, val log: MutableList<String>) : Display {
    override val width = 30
    override val height = 10
    override fun render(graphics: class_332) { log += name }
}

class DisplaysTest {
    @Test
    fun `progress clips the bar to the progress and caps it at the width`() {
        // The bar is 100 wide at 0.5 progress: the sprite is drawn whole, a 50 = 100 × 0.5 wide
        // clip is set, the sprite is drawn again, then the clip is lifted.
        val half = RecordingGraphics().also { ProgressDisplay(100, 5, 0.5f, false).render(it) }.calls
        assertEquals(listOf("sprite skyblockpv: 0,0,100,5", "clip 0,0,50,5", "sprite skyblockpv: 0,0,100,5", "unclip"), half)
        val over = RecordingGraphics().also { ProgressDisplay(100, 5, 1.5f, true).render(it) }.calls
        // At 1.5, the clip stops at the full width of 100 instead of 150.
        assertEquals("clip 0,0,100,5", over[1])
    }

    @Test
    fun `loading draws twelve rounded segments with a turning alpha`() {
        val calls = RecordingGraphics().also { LoadingDisplay(100, 100, 2, 10).render(it) }.calls
        // 120 fills in all, which is 10 per segment.
        assertEquals(120, calls.size)
        // first segment at 0 degrees: alpha sin(-2 deg) * 128 + 128 = 123, corners cut by 2 on the outer rows
        assertEquals("fill 87,45,93,46 7B000000", calls[0])
        // Row 4 spans 85 to 95. Rows 0 and 9 span 87 to 93, which is 2 in from each side. 0x7B is
        // 123.
        assertEquals("fill 85,49,95,50 7B000000", calls[4])
        assertEquals("fill 87,54,93,55 7B000000", calls[9])
    }

    @Test
    fun `dropdown dims the original while open, shows its display and fades out when closed`() {
        val log = mutableListOf<String>()
        val context = DropdownContext(1000, 1000)
        val dropdown = Named("dropdown", log)
        val display = Named("original", log).withDropdown(dropdown, context)
        var finished = 0
        context.onFinish = { finished++ }
        context.display = dropdown
        // Five seconds back, well past any fade, so the open state is complete.
        context.startTime = System.currentTimeMillis() - 5000
        val open = RecordingGraphics().also { display.render(it) }.calls
        // While open, the original's whole 30×10 area gets a 0x7F black overlay, drawn before the
        // dropdown.
        assertEquals(listOf("fill 0,0,30,10 7F000000"), open)
        assertEquals(listOf("original", "dropdown"), log)
        // onFinish must have run exactly once.
        assertEquals(1, finished)

        log.clear()
        context.display = null
        // Closed 500 ms ago, so the fade is still under way.
        context.startTime = System.currentTimeMillis() - 500
        val fading = RecordingGraphics().also { display.render(it) }.calls.single()
        // The two leading hex digits of the colour are the alpha. The test expects it somewhere
        // between 40 and 80, below the 0x7F (127) used while open.
        val alpha = fading.takeLast(8).take(2).toInt(16)
        assertTrue(alpha in 40..80, fading)
        assertEquals(listOf("original"), log)
        context.startTime = System.currentTimeMillis() - 5000
        // Once the fade is over, nothing is drawn on the graphics, though Named still logs.
        assertEquals(emptyList(), RecordingGraphics().also { display.render(it) }.calls)
    }

    @Test
    fun `subcategory tabs centre three tabs 21 apart and forward a click to the tab under it`() {
        val drawn = mutableListOf<Int>()
        val clicked = mutableListOf<Int>()
        // Each button records the x it is drawn at and its index when clicked.
        val buttons = List(3) { i -> Button().withSize(20, 20).withCallback { clicked += i }.withRenderer { _, ctx, _ -> drawn += ctx.x } }
        var index = 0
        val tabs = SubcategoryTabs(listOf(CategoryPage("mobs", class_1799.field_8037, Displays.empty(), buttons)), 100) { index }
        tabs.method_48229(10, 5)
        tabs.method_25394(RecordingGraphics(), 0, 0, 0f)
        // Three 20-wide buttons with a 1-pixel gap take 62 pixels. (100 − 62) / 2 = 19, plus the x
        // of 10 gives 29; the next two start 21 further on, at 50 and 71.
        assertEquals(listOf(29, 50, 71), drawn)
        // x = 55 falls inside the button that spans 50 to 70, so index 1 is recorded.
        assertTrue(tabs.mouseClicked(class_11909(55.0, 10.0), false))
        assertEquals(listOf(1), clicked)

        // The index lambda is read again on the next render. There is only one page, and the
        // assertions expect no drawing and no new click at index 1.
        index = 1
        drawn.clear()
        tabs.method_25394(RecordingGraphics(), 0, 0, 0f)
        tabs.mouseClicked(class_11909(55.0, 10.0), false)
        assertEquals(emptyList(), drawn)
        assertEquals(listOf(1), clicked)
    }

    @Test
    fun `carousel icons sit centred and switch the page`() {
        val log = mutableListOf<String>()
        val carousel = CarouselWidget(listOf(Named("p0", log), Named("p1", log)), List(2) { Displays.empty(16, 16) }, 100, 50)
        val icons = mutableListOf<class_339>().also { carousel.getIcons().method_48206(it::add) }
        assertEquals(listOf(29, 50), icons.map { it.x })
        // Clicking the second icon switches the page, so the next render draws only p1.
        icons[1].mouseClicked(class_11909(55.0, 5.0), false)
        carousel.method_25394(RecordingGraphics(), 0, 0, 0f)
        assertEquals(listOf("p1"), log)
    }

    @Test
    fun `mono inventory uniform writes size and vertical as std140 ints`() {
        val buffer = ByteBuffer.allocate(8)
        MonoInventoryUniform(3, 1).method_71104(buffer)
        // Each int takes 4 bytes: 3 is written at byte 0 and 1 at byte 4.
        assertEquals(3 to 1, buffer.getInt(0) to buffer.getInt(4))
    }
}

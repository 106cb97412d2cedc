/*
 * Drives the windowed profile screens end to end: each test builds a SkyBlockProfile from inline
 * member JSON, hands a screen to mc.method_1507, then reads it back through field_1755 and
 * inspects its children. Buttons are pressed by their index in the children list, and shown turns
 * the DisplayWidget children into strings that the assertions match. Tests that need remote data
 * start a StandInServer on a resource folder and put its baseUrl in the "skyblockpv.api.base"
 * property. That property and "skyblockpv.repo.dir" are JVM-wide, so a value set in one test is
 * still there for the later ones.
 */
package me.taldenor.skyblockpv.screens

import com.google.gson.JsonParser
import com.mojang.authlib.GameProfile
import earth.terrarium.olympus.client.components.buttons.Button
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.server.StandInServer
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.CollectionAPI
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.data.repo.StaticForagingData
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.FishingScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.MainScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.AbstractCategorizedScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category
import me.taldenor.skyblockpv.screens.windowed.tabs.collection.CollectionCategories
import me.taldenor.skyblockpv.screens.windowed.tabs.farming.FarmingScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.foraging.AttributeScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.foraging.ForagingSkillTreeScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.foraging.MainForagingScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.inventory.InventoryScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.mining.MainMiningScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.mining.MiningGearScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.rift.MainRiftScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.rift.RiftInventoryScreen
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.api.ModContainer
import net.minecraft.class_11909
import net.minecraft.class_310

class ScreensTest {
    /**
     * Every profile built by profile() uses this player's id as its member id, and every screen in
     * these tests is opened for this player.
     */
    private val player = GameProfile(UUID.fromString("00000000-0000-0000-0000-0000000000f1"), "Fig")
    private val mc get() = class_310.method_1551()
    /**
     * Read again on each access, so after a click that swaps screens it gives the new one. The
     * cast throws if field_1755 holds null or any other type.
     */
    private val screen get() = mc.field_1755 as BaseWindowedPvScreen

    init {
        // Runs before any test body. The !! fails the test at construction if the /repo resource
        // is absent.
        System.setProperty("skyblockpv.repo.dir", Path.of(javaClass.getResource("/repo")!!.toURI()).toString())
    }

    /**
     * For example, item("stone", 3) gives {"id": "minecraft:stone", "count": 3, "components":
     * {"minecraft:custom_data": {}}}. data is pasted in unescaped, so it must already be a JSON
     * object.
     */
    private fun item(id: String, count: Int = 1, data: String = "{}") = """{"id": "minecraft:$id", "count": $count, "components": {"minecraft:custom_data": $data}}"""
    /**
     * The second argument is what the saving test later reads back as cuteName. Member text that
     * is not a JSON object makes asJsonObject throw.
     */
    private fun profile(member: String = "{}") = SkyBlockProfile("p", "Apple", true, player.id, JsonParser.parseString(member).asJsonObject)
    private fun open(screen: BaseWindowedPvScreen) = mc.method_1507(screen)
    /**
     * Kept in children order, which the click indices below depend on: 0 to 7 are the tab buttons
     * and 8 onward the category buttons.
     */
    private fun buttons() = screen.children().filterIsInstance<Button>()
    /**
     * Presses one pixel inside the button's top-left corner. An index past the list throws instead
     * of missing.
     */
    private fun click(i: Int) = buttons()[i].let { it.onClick(class_11909(it.x + 1.0, it.y + 1.0), false) }
    /**
     * The first DisplayWidget child is always dropped, so assertions only see the widgets after
     * it.
     */
    private fun shown() = screen.children().filterIsInstance<DisplayWidget>().drop(1).map { it.toString() }

    @Test
    fun `first tab opens on the selected profile and each tab button opens its tab`() {
        // The screen is opened inside use so that its loading runs while the server is up. The
        // server closes when the block ends, even if waiting fails.
        StandInServer(Path.of(javaClass.getResource("/screens")!!.toURI())).use { server ->
            System.setProperty("skyblockpv.api.base", server.baseUrl)
            open(PvTab.entries.first().create(player, null))
            // This gives a 10 000 ms budget, polled every 20 ms. If no children appear in time,
            // the loop simply ends and the assertions below fail instead of hanging.
            val deadline = System.currentTimeMillis() + 10_000
            while (screen.children().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        }
        assertIs<MainScreen>(screen)
        // Expects the profile with id main to be chosen from the served data.
        assertEquals("main", screen.profile.id)
        assertTrue(shown().any { "Mining 0 (10 xp)" in it })
        // Tab button i must open the i-th type here, in the same order as PvTab.entries.
        val expected = listOf(MainScreen::class, InventoryScreen::class, CollectionCategories::class, MainMiningScreen::class,
            MainForagingScreen::class, FarmingScreen::class, FishingScreen::class, MainRiftScreen::class)
        expected.forEachIndexed { i, type ->
            click(i)
            assertEquals(type, screen::class)
            assertEquals(PvTab.entries[i].name, screen.name)
            assertEquals("main", screen.profile.id)
            // After each click, the pressed button's text must contain tab/selected.
            assertTrue("tab/selected" in buttons()[i].toString())
        }
    }

    @Test
    fun `category buttons open their category and mark it selected`() {
        open(MainForagingScreen(player, profile()))
        listOf(ForagingSkillTreeScreen::class, AttributeScreen::class, MainForagingScreen::class).forEachIndexed { i, type ->
            click(8 + (i + 1) % 3)
            assertEquals(type, screen::class)
            val state = assertIs<Category>(screen.toTabState())
            assertTrue(state.isSelected)
            // Exactly one category may be selected, at index (i + 1) % 3. For example, index 1 is
            // selected while ForagingSkillTreeScreen is shown.
            assertEquals(listOf((i + 1) % 3), (screen as AbstractCategorizedScreen).categories.withIndex().filter { it.value.isSelected }.map { it.index })
            assertTrue("icon_selected" in buttons()[8 + (i + 1) % 3].toString())
        }
    }

    @Test
    fun `collections tab shows each collection's amount and the highest tier it meets`() {
        StandInServer(Path.of(javaClass.getResource("/api")!!.toURI())).use { server ->
            System.setProperty("skyblockpv.api.base", server.baseUrl)
            // runBlocking waits for the load to finish before the use block closes the server.
            runBlocking { CollectionAPI.load() }
        }
        open(MainScreen(player, profile("""{"collection": {"COAL": 60}}""")))
        // Index 2 is the collections tab, per the order checked in the first test.
        click(2)
        // Exactly one widget must follow the first one. COAL 60 meets the first of the two tiers
        // shown.
        assertEquals(listOf("column[text(\"Mining\"), text(\"Coal 60 (tier 1/2)\")]"), shown())
    }

    @Test
    fun `foraging tab shows the personal bests and each tree's gifts with the milestone reached`() {
        // Registered before StaticForagingData.load is called, with the folder that holds
        // fabric.mod.json as its root.
        FabricLoader.getInstance().register(ModContainer(SkyBlockPv.MOD_ID, Path.of(javaClass.getResource("/fabric.mod.json")!!.toURI()).parent))
        runBlocking { StaticForagingData.load() }
        open(MainScreen(player, profile("""{"foraging": {"personal_bests": {"fig": 30}, "tree_gifts": {"fig": 50}}}""")))
        // Index 4 is MainForagingScreen.
        click(4)
        val text = shown().joinToString()
        // Mangrove has no entry in tree_gifts, yet it is still listed with 0 gifts and milestone
        // 0/3. The joined text is passed as the failure message.
        assertTrue("fig 30" in text && "Fig 50 gifts (milestone 2/3)" in text && "Mangrove 0 gifts (milestone 0/3)" in text, text)
    }

    /**
     * Counts run 1 to 36, so each stack's count tells which slot it came from.
     */
    private val slots = (0 until 36).map { item("stone", it + 1) }.joinToString()

    @Test
    fun `inventory shows armor reversed, equipment and the hotbar row last, and no inventory gives an empty page`() {
        val inventory = """{"armor": [${item("iron_boots")}, ${item("iron_leggings")}, ${item("iron_chestplate")}, ${item("iron_helmet")}],
            "equipment": [${item("lead")}], "items": [$slots]}"""
        open(InventoryScreen(player, profile("""{"inventory": $inventory}""")))
        val (gear, grid) = shown()
        // The armor is given boots first but must read helmet first. The single lead is followed
        // by at least three empty slots.
        assertTrue(Regex("helmet.*chestplate.*leggings.*boots.*lead.*empty.*empty.*empty").containsMatchIn(gear), gear)
        // Slots 0 to 8 (counts 1 to 9) come after slots 9 to 35 (counts 10 to 36), so the first
        // nine slots form the last row shown.
        assertEquals((10..36).map { it } + (1..9), Regex("stone x(\\d+)").findAll(grid).map { it.groupValues[1].toInt() }.toList())
        open(InventoryScreen(player, profile()))
        assertEquals(emptyList(), shown())
        // With no inventory, nothing is shown, yet nine buttons remain.
        assertEquals(9, buttons().size)
    }

    @Test
    fun `rift inventory shows the rift armor reversed, equipment and items, and no rift gives an empty page`() {
        open(RiftInventoryScreen(player, profile("""{"rift": {"inventory": {"armor": [${item("golden_boots")}, ${item("golden_helmet")}],
            "equipment": [${item("lead")}], "items": [$slots]}}}""")))
        // Only widgets whose text contains "item" are kept. texts[0] holds the armor and
        // equipment, and texts[1] holds the item grid.
        val texts = shown().filter { "item" in it }
        // The input order is boots then helmet, and it must show reversed.
        assertTrue(Regex("golden_helmet.*golden_boots.*lead").containsMatchIn(texts[0]), texts[0])
        assertEquals((10..36).map { it } + (1..9), Regex("stone x(\\d+)").findAll(texts[1]).map { it.groupValues[1].toInt() }.toList())
        open(RiftInventoryScreen(player, profile()))
        assertEquals(emptyList(), shown())
    }

    @Test
    fun `mining gear scores items by calculateItemScore and counts scraps of inventory and sacks`() {
        // recomb 1, first enchantment 6, gems (perfect jade 1, fine amber 0, flawless jasper 1) 2, coating 1,
        // enchant levels over 4: 2, modifier 1, legendary 2, engine 1 = 16
        val drill = item("prismarine_shard", 1, """{"id": "DIVAN_DRILL", "rarity_upgrades": 1, "enchantments": {"efficiency": 6},
            "gems": {"JADE_0": "PERFECT", "AMBER_0": "FINE", "JASPER_0": "FLAWLESS"}, "divan_powder_coating": 1, "modifier": "auspicious",
            "rarity": "LEGENDARY", "drill_part_engine": "amber_polished_drill_engine"}""")
        val scrap = item("flint", 3, """{"id": "SUSPICIOUS_SCRAP"}""")
        // The same scrap id appears both in the items list and in the sacks.
        val screen = MiningGearScreen(player, profile("""{"inventory": {"items": [$drill, $scrap], "sacks": {"SUSPICIOUS_SCRAP": 5}}}"""))
        open(screen)
        assertTrue(shown().any { "prismarine_shard x1" in it && "Score: 16" in it }, shown().toString())
        // Expects 8, the 3 scraps in the inventory plus the 5 in the sacks.
        assertTrue(shown().any { "suspicious_scrap" in it && "\"8\"" in it }, shown().toString())
    }

    @Test
    fun `farming medals and fishing trophy fish are ordered by tier, both fishing gear pieces go through one scorer`() {
        // Keys in the JSON are in a different order from the expected result. trophy_fish keys are
        // written as fish name, underscore, tier.
        val member = """{"medals": {"gold": 2, "bronze": 5, "diamond": 1}, "trophy_fish": {"blobfish_gold": 1, "blobfish_bronze": 4, "slug_silver": 2},
            "inventory": {"items": [${item("stick", 1, """{"id": "HELLFIRE_ROD", "rarity": "MYTHIC"}""")},
            ${item("leather_helmet", 1, """{"id": "MAGMA_LORD_HELMET", "rarity": "LEGENDARY"}""")}]}}"""
        open(FarmingScreen(player, profile(member)))
        // Medals must come out BRONZE, GOLD, DIAMOND, whatever the JSON order.
        assertTrue(Regex("BRONZE 5.*GOLD 2.*DIAMOND 1").containsMatchIn(shown().joinToString()), shown().toString())
        open(FishingScreen(player, profile(member)))
        val text = shown().joinToString()
        // The per-fish line for blobfish lists BRONZE 4 before GOLD 1. The totals add up over all
        // fish: BRONZE 4, SILVER 2 from slug, and GOLD 1.
        assertTrue("blobfish: BRONZE 4 GOLD 1" in text && "Total: BRONZE 4 SILVER 2 GOLD 1" in text, text)
        // The LEGENDARY helmet must score 4 and the MYTHIC rod 5.
        assertTrue("leather_helmet x1) tooltip(\"Score: 4\")" in text && "stick x1) tooltip(\"Score: 5\")" in text, text)
    }

    @Test
    fun `saving writes the profiles as JSON with items as JSON and an empty slot as the item codec's message`() {
        val dir = Files.createTempDirectory("pv-save")
        // The second slot of the first profile is a JSON null.
        val profiles = listOf(profile("""{"inventory": {"items": [${item("diamond", 2)}, null]}}"""), profile())
        val file = MainScreen(player, profile()).saveProfiles(profiles, dir)
        val saved = JsonParser.parseString(Files.readString(file)).asJsonArray
        val items = saved[0].asJsonObject["inventory"].asJsonObject["items"].asJsonArray
        assertEquals("minecraft:diamond", items[0].asJsonObject["id"].asString)
        // The null slot is saved as a plain string holding the codec's error text, not as an
        // object.
        assertEquals("Item must not be minecraft:air", items[1].asString)
        assertEquals(listOf("Apple", "Apple"), saved.map { it.asJsonObject["cuteName"].asString })
    }
}

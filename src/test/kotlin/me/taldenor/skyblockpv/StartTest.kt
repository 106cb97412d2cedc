package me.taldenor.skyblockpv

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mojang.authlib.GameProfile
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path
import java.util.Collections
import java.util.UUID
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import me.taldenor.host.runStep
import me.taldenor.host.startMod
import me.taldenor.server.StandInServer
import me.taldenor.skyblockpv.api.PvAPI
import me.taldenor.skyblockpv.config.CurrenciesAPI
import me.taldenor.skyblockpv.config.ThemeWidget
import me.taldenor.skyblockpv.data.api.skills.FossilTypes
import me.taldenor.skyblockpv.data.api.skills.farming.CommissionBonusReward
import me.taldenor.skyblockpv.data.repo.*
import me.taldenor.skyblockpv.generated.SkyBlockPvExtraData
import me.taldenor.skyblockpv.screens.BasePvScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.MainScreen
import me.taldenor.skyblockpv.utils.theme.PvColors
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_640
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import tech.evberio.skyblockapi.api.SkyBlockAPI
import tech.evberio.skyblockapi.api.events.misc.RegisterCommandsEvent
import tech.evberio.skyblockapi.api.remote.api.SkyBlockId
import tech.evberio.skyblockapi.helpers.McClient

class StartTest {
    companion object {
        /**
         * A writable folder handed to the server, so a test can rewrite index.json between
         * requests.
         */
        private val data: Path = Files.createTempDirectory("start-api")
        private lateinit var server: StandInServer
        private val steve = GameProfile(UUID.fromString("11111111-2222-4333-8444-555555555555"), "Steve")

        /**
         * Filled only during startMod; the handler is removed right after, so later log lines are
         * not kept.
         */
        private val startLog = Collections.synchronizedList(mutableListOf<String>())
        /**
         * Captured before any test runs PvAPI.fetch, which the cache test uses with other states,
         * so the start test sees start-up's value whatever the test order.
         */
        private lateinit var startState: Instant

        @JvmStatic @BeforeAll
        fun start() {
            // The folder that holds the index.json resource; every file in it is copied, not only
            // index.json.
            val source = Path.of(StartTest::class.java.getResource("/start/api/index.json")!!.toURI()).parent
            Files.list(source).use { files -> files.forEach { Files.copy(it, data.resolve(it.fileName.toString())) } }
            server = StandInServer(data)
            System.setProperty("skyblockpv.api.base", server.baseUrl)
            System.setProperty("skyblockpv.repo.dir", Path.of(StartTest::class.java.getResource("/repo")!!.toURI()).toString())
            // Cleared so start-up registers no debug lobby command; the debug test sets it itself.
            System.clearProperty("skyblockpv.debug")
            // Emptied first so the command checks see only what this start-up registers.
            RegisterCommandsEvent.commands.clear()
            val log = object : Handler() {
                override fun publish(record: LogRecord) { startLog += record.message }
                override fun flush() {}
                override fun close() {}
            }
            Logger.getLogger(SkyBlockPv.MOD_ID).addHandler(log)
            startMod()
            Logger.getLogger(SkyBlockPv.MOD_ID).removeHandler(log)
            startState = PvAPI.lastUpdate
        }

        @JvmStatic @AfterAll
        fun stop() = server.close()
    }

    /**
     * Gives null when the middle call returns null, so uncoloured text compares as null.
     */
    private fun color(text: class_2561) = text.method_10866().method_10973()?.method_27716()
    /**
     * Keeps the low 24 bits so colours with and without alpha compare equal: 0xFFFF5555 becomes
     * 0xFF5555. Nulls stay null.
     */
    private fun rgb(vararg colors: Int?) = colors.map { it?.and(0xFFFFFF) }

    @Test
    fun `start registers the mod and its config, reads the backend state, loads every repo entry and registers pv but no lobby command without debug`() {
        assertTrue(FabricLoader.getInstance().getModContainer("skyblockpv").get().findPath("fabric.mod.json").isPresent)
        runStep("config")
        // single() also fails if the screen holds any other child.
        assertIs<ThemeWidget>(class_310.method_1551().field_1755!!.children().single())
        assertEquals(Instant.fromEpochMilliseconds(1234567890123), startState)
        assertTrue("pv" in RegisterCommandsEvent.commands)
        // The same key the debug test removes at its end; its absence shows no lobby command was
        // registered.
        assertFalse("" in RegisterCommandsEvent.commands)

        assertEquals(20, SkyBlockPvExtraData.collected.filterIsInstance<RepoFile<*>>().size)
        // Start-up logs "gave no data" for an entry that kept its default (see RepoDataTest), so
        // no such line may appear.
        assertEquals(emptyList(), startLog.filter { "gave no data" in it }, "no repo entry kept its default")
        assertEquals(4, SlayerCodecs.data.getAsJsonArray("zombie").size())
        assertEquals(listOf("WHEAT_GENERATOR_1", "WHEAT_GENERATOR_2"), MinionCodecs.data["WHEAT"])
        assertEquals(listOf("ROD_OF_THE_SEA", "CHALLENGING_ROD"), NeuMiscCodecs.data["fishing"])
        assertTrue(SkullTextures.data.getValue("zombie").isNotEmpty())
        assertTrue(FossilTypes.data.has("HELIX"))
        assertTrue((RiftCodecs.data as JsonObject).has("motes"))
        // bundled in the mod
        assertEquals(4, (CurrenciesAPI.data as JsonArray).size())
        assertEquals(22, MagicalPowerCodecs.data["MYTHIC"].asInt)
        assertEquals(listOf(25, 50, 100), StaticForagingData.data.fig)
        val critter = SafariCodecs.data.single()
        assertEquals(SkyBlockId("SHARD_CINDERBAT"), critter.attribute)
        assertEquals("skyblockpv:biome/caves", critter.biome.icon.id.toString())
        assertEquals(listOf(SbIdEssenceStack(SkyBlockId("WITHER_ESSENCE"))), EssenceData.data["WITHER"])
        // center uses the plain-number form (flag false) and edge the object form (flag true), the
        // two forms the plot cost codec reads.
        assertEquals(listOf(StaticPlotCost(5, false), StaticPlotCost(10, false)), StaticGardenData.data.plotCosts["center"])
        assertEquals(listOf(StaticPlotCost(20, true)), StaticGardenData.data.plotCosts["edge"])
        assertEquals(listOf(CommissionBonusReward(SkyBlockId("JACOBS_TICKET"))), StaticGardenData.data.visitors.getValue("jacob").rewards)
        assertEquals(3, CrimsonIsleCodecs.data.getValue("reputation").size)
        assertEquals(setOf("hub", "park"), BestiaryCodecs.data.keys)
    }

    @Test
    fun `pv alone says cached, old or recent by the backend state`() {
        val now = System.currentTimeMillis()
        // Each case pairs cached and lastUpdate. A cached answer gives uncoloured text, an
        // uncached one from epoch 0 the error colour, and an uncached one stamped now the success
        // colour.
        for ((state, expected) in listOf("true, 0" to null, "false, 0" to PvColors.error, "false, $now" to PvColors.success)) {
            // For example, "false, 0" becomes {"cached": false, "lastUpdate": 0}.
            Files.writeString(data.resolve("index.json"), state.split(", ").let { """{"cached": ${it[0]}, "lastUpdate": ${it[1]}}""" })
            // Fetched again before each command so /pv reads the state just written.
            runBlocking { PvAPI.fetch() }
            runStep("/pv")
            // state is the failure message, naming the case that failed.
            assertEquals(rgb(expected), rgb(color(McClient.chat.last())), state)
        }
    }

    @Test
    fun `pv with a name opens the main tab on the selected profile, an unknown name only says so`() {
        runStep("/pv Steve")
        val screen = assertIs<MainScreen>(class_310.method_1551().field_1755)
        // s2 is expected as the profile the start data marks selected for Steve.
        assertEquals("s2", (screen as BasePvScreen).profile.id)
        // Closes the screen so the null check below reflects only the unknown name.
        McClient.setScreen(null)
        runStep("/pv Nobody")
        assertEquals("Unknown player: Nobody", McClient.chat.last().getString())
        assertNull(class_310.method_1551().field_1755)
    }

    @Test
    fun `debug lobby command parses the samples and checks every lobby player`() {
        System.setProperty("skyblockpv.debug", "true")
        val out = ByteArrayOutputStream()
        val stdout = System.out
        try {
            // Posting the event again runs registration with debug on, adding the lobby command.
            SkyBlockAPI.eventBus.post(RegisterCommandsEvent())
            McClient.players = listOf(class_640(steve), class_640(GameProfile(UUID(0, 99), "Ghost")))
            // Only chat lines added by this command are compared.
            val before = McClient.chat.size
            // The parse counts go to stdout; autoflush makes sure they are in out when it is read.
            System.setOut(PrintStream(out, true))
            runStep("/")
            // Restored at once so assertion output prints normally; the finally block restores it
            // again in case the step throws.
            System.setOut(stdout)
            assertTrue("successfulParses=3" in out.toString() && "failedParses=2." in out.toString(), out.toString())
            val lines = McClient.chat.drop(before)
            // One line per player, coloured success then error, then a closing line in the time
            // colour.
            assertEquals(rgb(PvColors.success, PvColors.error, PvColors.time), rgb(*lines.map(::color).toTypedArray()))
            assertEquals(listOf("Steve", "Ghost"), lines.take(2).map { it.getString() })
        } finally {
            System.setOut(stdout)
            System.clearProperty("skyblockpv.debug")
            // Removed so the lobby command does not leak into other tests.
            RegisterCommandsEvent.commands.remove("")
            McClient.players = emptyList()
        }
    }
}

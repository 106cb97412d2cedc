/*
 * Checks the repo loaders and codecs against the /repo test resource, an empty temp folder, and
 * files that are broken on purpose. setUp points skyblockpv.repo.dir at the resource, registers a
 * mod container built from the folder of fabric.mod.json if none exists yet, and attaches a
 * handler that collects the mod's log records. tearDown detaches the handler and restores the
 * setting. errors selects records at SEVERE level or above whose message contains a given text.
 */
package me.taldenor.skyblockpv.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mojang.serialization.JsonOps
import java.nio.file.Files
import java.nio.file.Path
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.data.api.skills.FossilTypes
import me.taldenor.skyblockpv.data.api.skills.FossilTypesLoadInlinedLoadFromRemoteRepoClosure
import me.taldenor.skyblockpv.data.api.skills.loadFishingGear
import me.taldenor.skyblockpv.data.repo.*
import me.taldenor.skyblockpv.data.repo.CrimsonIsleCodecs.ThresholdData
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.loadFromRemoteRepo
import me.taldenor.skyblockpv.utils.loadRemoteRepoData
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.api.ModContainer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class RepoDataTest {
    private val logs = mutableListOf<LogRecord>()
    private val repo = Path.of(RepoDataTest::class.java.getResource("/repo")!!.toURI()).toString()

    /**
     * Read while the instance is built, before setUp changes it, so tearDown can put back whatever
     * was there.
     */
    private val repoSetting: String? = System.getProperty("skyblockpv.repo.dir")

    @BeforeEach
    fun setUp() {
        System.setProperty("skyblockpv.repo.dir", repo)
        // Registers only when missing, because an earlier start may already have added the mod.
        if (FabricLoader.getInstance().getModContainer(SkyBlockPv.MOD_ID).isEmpty) {
            val root = Path.of(SkyBlockPv::class.java.getResource("/fabric.mod.json")!!.toURI()).parent
            FabricLoader.getInstance().register(ModContainer(SkyBlockPv.MOD_ID, root))
        }
        Logger.getLogger(SkyBlockPv.MOD_ID).addHandler(handler)
    }

    @AfterEach
    fun tearDown() {
        Logger.getLogger(SkyBlockPv.MOD_ID).removeHandler(handler)
        if (repoSetting == null) System.clearProperty("skyblockpv.repo.dir") else System.setProperty("skyblockpv.repo.dir", repoSetting)
    }

    private val handler = object : Handler() {
        override fun publish(record: LogRecord) { logs += record }
        override fun flush() {}
        override fun close() {}
    }

    private fun errors(text: String) = logs.filter { it.level.intValue() >= 1000 && text in it.message }

    @Test
    fun `plot cost decodes both forms and encodes back`() {
        val codec = GardenCodecs.PLOT_COST
        fun decode(json: JsonElement) = codec.parse(JsonOps.INSTANCE, json).getOrThrow()
        // A plain number decodes with the flag false, and the object form decodes with the flag
        // true.
        assertEquals(StaticPlotCost(7, false), decode(JsonPrimitive(7)))
        assertEquals(StaticPlotCost(9, true), decode(JsonObject().apply { addProperty("", 9) }))
        // Encoding gives back the form matching the flag: false produces a plain number, true an
        // object.
        assertEquals(JsonPrimitive(7), codec.encodeStart(JsonOps.INSTANCE, StaticPlotCost(7, false)).getOrThrow())
        assertTrue(codec.encodeStart(JsonOps.INSTANCE, StaticPlotCost(9, true)).getOrThrow().isJsonObject)
    }

    @Test
    fun `thresholds give the value of the highest one reached`() {
        // The list is unsorted on purpose; getFor must pick the highest threshold reached whatever
        // the order. 99 is below the lowest threshold (100) and gives null, 1000 and 2999 give
        // Friendly, and 50000 gives Trusted.
        val tiers = listOf(ThresholdData(1000, "Friendly"), ThresholdData(100, "Neutral"), ThresholdData(3000, "Trusted"))
        assertNull(CrimsonIsleCodecs.getFor(tiers, 99))
        assertEquals("Friendly", CrimsonIsleCodecs.getFor(tiers, 1000))
        assertEquals("Friendly", CrimsonIsleCodecs.getFor(tiers, 2999))
        assertEquals("Trusted", CrimsonIsleCodecs.getFor(tiers, 50_000))
    }

    @Test
    fun `a missing file is logged and the entry keeps its data`() = runBlocking {
        // An empty folder, so every repo file is missing.
        System.setProperty("skyblockpv.repo.dir", Files.createTempDirectory("empty-repo").toString())
        // These entries must log "gave no data" exactly once each and keep the very same data
        // object, not a new default.
        val remote = listOf(SlayerCodecs, AttributesData, RiftCodecs, MinionCodecs, NeuMiscCodecs, FossilTypes, SkullTextures, BestiaryCodecs)
        remote.forEach { entry ->
            val before = entry.data
            entry.load()
            assertSame(before, entry.data, entry.file)
            assertEquals(1, errors("${entry.file} gave no data").size, entry.file)
        }
        // These must throw and log "is missing" once, still keeping their old data.
        listOf(CrimsonIsleCodecs, SafariCodecs, EssenceData, StaticGardenData).forEach { entry ->
            val before = entry.data
            assertFails { entry.load() }
            assertSame(before, entry.data, entry.file)
            assertEquals(1, errors("${entry.file} is missing").size, entry.file)
        }
    }

    @Test
    fun `loaders give null for bad files and log them, undecodable files fail`() = runBlocking {
        // Every loader must answer a bad file with null and log it, either with a throwable
        // attached or with an error naming the file.
        val loaders: Map<String, suspend (String) -> Any?> = mapOf(
            "loadFromRemoteRepo" to { loadFromRemoteRepo<JsonObject>(it) },
            "loadRemoteRepoData" to { loadRemoteRepoData(it) },
            "Utils.loadRemoteRepoData" to { Utils.loadRemoteRepoData(it) },
            "loadFishingGear" to { loadFishingGear(it) },
            "fossils" to { withContext(Dispatchers.IO, FossilTypesLoadInlinedLoadFromRemoteRepoClosure(it)) },
            "skulls" to { withContext(Dispatchers.IO, SkullTexturesCompanionLoadInlinedLoadFromRemoteRepoClosure(it)) },
        )
        loaders.forEach { (name, load) ->
            logs.clear()
            assertNull(load("bad"), name)
            assertTrue(logs.any { it.thrown != null } || errors("bad").isNotEmpty(), "$name logs bad JSON")
        }
        // The strings file cannot decode as a list of plot costs, so decode throws and logs
        // exactly once.
        assertFails { Utils.decode("strings", GardenCodecs.PLOT_COST.listOf()) }
        assertEquals(1, errors("strings does not decode").size)
    }

    @Test
    fun `a missing bundled file gives null`() = runBlocking {
        assertNull(Utils.loadRepoData("missing"))
        assertNull(Utils.loadFromRepo<JsonObject>("missing"))
        assertNull(Utils.loadRepoData("missing", GardenCodecs.PLOT_COST))
        // Counted across all three calls, so exactly one error with this text may be logged
        // between them.
        assertEquals(1, errors("missing is missing").size)
    }
}

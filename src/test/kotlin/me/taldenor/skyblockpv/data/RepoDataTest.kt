package me.taldenor.skyblockpv.data

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mojang.datafixers.util.Either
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
import me.taldenor.skyblockpv.config.CurrenciesAPI
import me.taldenor.skyblockpv.data.api.skills.FossilTypes
import me.taldenor.skyblockpv.data.api.skills.FossilTypesLoadInlinedLoadFromRemoteRepoClosure
import me.taldenor.skyblockpv.data.api.skills.loadFishingGear
import me.taldenor.skyblockpv.data.api.skills.farming.CommissionBonusReward
import me.taldenor.skyblockpv.data.repo.*
import me.taldenor.skyblockpv.data.repo.CrimsonIsleCodecs.ThresholdData
import me.taldenor.skyblockpv.generated.SkyBlockPvExtraData
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.UtilsLoadFromRepoClosure
import me.taldenor.skyblockpv.utils.loadFromRemoteRepo
import me.taldenor.skyblockpv.utils.loadRemoteRepoData
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.api.ModContainer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import tech.evberio.skyblockapi.api.remote.api.SkyBlockId
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class RepoDataTest {
    private val logs = mutableListOf<LogRecord>()
    private val repo = Path.of(RepoDataTest::class.java.getResource("/repo")!!.toURI()).toString()
    private val entries = SkyBlockPvExtraData.collected.filterIsInstance<RepoFile<*>>()

    private val repoSetting: String? = System.getProperty("skyblockpv.repo.dir")

    @BeforeEach
    fun setUp() {
        System.setProperty("skyblockpv.repo.dir", repo)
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
    fun `every entry holds its file's data after loading`() = runBlocking {
        assertEquals(20, entries.size)
        entries.forEach { it.load() }
        assertEquals(emptyList(), errors("gave no data"), "no entry kept its default")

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

        val garden = StaticGardenData.data
        assertEquals(listOf(StaticPlotCost(5, false), StaticPlotCost(10, false)), garden.plotCosts["center"])
        assertEquals(listOf(StaticPlotCost(20, true)), garden.plotCosts["edge"])
        assertEquals(listOf(CommissionBonusReward(SkyBlockId("JACOBS_TICKET"))), garden.visitors.getValue("jacob").rewards)

        assertEquals(3, CrimsonIsleCodecs.data.getValue("reputation").size)
    }

    @Test
    fun `bestiary keeps the categories that decode and logs the others`() = runBlocking {
        BestiaryCodecs.load()
        val mobs = BestiaryCodecs.data
        assertEquals(setOf("hub", "park"), mobs.keys)
        assertEquals(Either.left("ROTTEN_FLESH"), mobs.getValue("hub").single().icon)
        assertEquals(Either.right("PLAYER_HEAD" to "abc"), mobs.getValue("park").single().icon)
        assertEquals(1, errors("broken").size)
    }

    @Test
    fun `plot cost decodes both forms and encodes back`() {
        val codec = GardenCodecs.PLOT_COST
        fun decode(json: JsonElement) = codec.parse(JsonOps.INSTANCE, json).getOrThrow()
        assertEquals(StaticPlotCost(7, false), decode(JsonPrimitive(7)))
        assertEquals(StaticPlotCost(9, true), decode(JsonObject().apply { addProperty("", 9) }))
        assertEquals(JsonPrimitive(7), codec.encodeStart(JsonOps.INSTANCE, StaticPlotCost(7, false)).getOrThrow())
        assertTrue(codec.encodeStart(JsonOps.INSTANCE, StaticPlotCost(9, true)).getOrThrow().isJsonObject)
    }

    @Test
    fun `thresholds give the value of the highest one reached`() {
        val tiers = listOf(ThresholdData(1000, "Friendly"), ThresholdData(100, "Neutral"), ThresholdData(3000, "Trusted"))
        assertNull(CrimsonIsleCodecs.getFor(tiers, 99))
        assertEquals("Friendly", CrimsonIsleCodecs.getFor(tiers, 1000))
        assertEquals("Friendly", CrimsonIsleCodecs.getFor(tiers, 2999))
        assertEquals("Trusted", CrimsonIsleCodecs.getFor(tiers, 50_000))
    }

    @Test
    fun `a missing file is logged and the entry keeps its data`() = runBlocking {
        System.setProperty("skyblockpv.repo.dir", Files.createTempDirectory("empty-repo").toString())
        val remote = listOf(SlayerCodecs, AttributesData, RiftCodecs, MinionCodecs, NeuMiscCodecs, FossilTypes, SkullTextures, BestiaryCodecs)
        remote.forEach { entry ->
            val before = entry.data
            entry.load()
            assertSame(before, entry.data, entry.file)
            assertEquals(1, errors("${entry.file} gave no data").size, entry.file)
        }
    }

    @Test
    fun `loaders give null for missing, bad or undecodable files and log the bad ones`() = runBlocking {
        val loaders: Map<String, suspend (String) -> Any?> = mapOf(
            "loadFromRemoteRepo" to { loadFromRemoteRepo<JsonObject>(it) },
            "loadRemoteRepoData" to { loadRemoteRepoData(it) },
            "Utils.loadRemoteRepoData" to { Utils.loadRemoteRepoData(it) },
            "loadFishingGear" to { loadFishingGear(it) },
            "fossils" to { withContext(Dispatchers.IO, FossilTypesLoadInlinedLoadFromRemoteRepoClosure(it)) },
            "skulls" to { withContext(Dispatchers.IO, SkullTexturesCompanionLoadInlinedLoadFromRemoteRepoClosure(it)) },
        )
        loaders.forEach { (name, load) ->
            assertNull(load("missing"), name)
            logs.clear()
            assertNull(load("bad"), name)
            assertTrue(logs.any { it.thrown != null } || errors("bad").isNotEmpty(), "$name logs bad JSON")
        }
        assertFails { Utils.decode("strings", GardenCodecs.PLOT_COST.listOf()) }
        assertEquals(1, errors("strings does not decode").size)
    }

    @Test
    fun `a missing bundled file gives null`() = runBlocking {
        assertNull(Utils.loadRepoData("missing"))
        assertNull(Utils.loadFromRepo<JsonObject>("missing"))
        assertNull(withContext(Dispatchers.IO, UtilsLoadFromRepoClosure<JsonObject>("missing")))
        assertNull(Utils.loadRepoData("missing", GardenCodecs.PLOT_COST))
        assertEquals(1, errors("missing is missing").size)
    }
}

package me.taldenor.skyblockpv.api

import com.mojang.authlib.GameProfile
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import me.taldenor.server.StandInServer
import me.taldenor.skyblockpv.api.data.HypixelPlayer
import me.taldenor.skyblockpv.api.data.PlayerStatus
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.api.pronouns.GradientShader
import me.taldenor.skyblockpv.api.pronouns.PronounDbDecorations
import me.taldenor.skyblockpv.api.pronouns.PronounsDbAPI
import me.taldenor.skyblockpv.api.pronouns.ProunounSet
import me.taldenor.skyblockpv.data.api.skills.TrophyFishTier
import me.taldenor.skyblockpv.data.api.skills.farming.MedalType
import net.minecraft.class_2561

class ApiTest {
    private val ann = UUID.fromString("00000000-0000-0000-0000-00000000000a")
    private val ben = UUID.fromString("00000000-0000-0000-0000-00000000000b")
    private val broken = UUID.fromString("00000000-0000-0000-0000-00000000000c")
    private lateinit var server: StandInServer
    private val errors = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val logHandler = object : Handler() {
        override fun publish(record: LogRecord) { errors += record.message }
        override fun flush() {}
        override fun close() {}
    }

    @BeforeTest
    fun start() {
        server = StandInServer(Path.of(javaClass.getResource("/api/index.json")!!.toURI()).parent)
        System.setProperty("skyblockpv.api.base", server.baseUrl)
        Logger.getLogger("skyblockpv").addHandler(logHandler)
    }

    @AfterTest
    fun stop() {
        Logger.getLogger("skyblockpv").removeHandler(logHandler)
        server.close()
    }

    /**
     * Passes the API a callback that completes a future, then blocks on it; a call that never
     * answers fails with a TimeoutException after 10 seconds instead of hanging the run.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T = CompletableFuture<T>().also { f -> call { f.complete(it) } }.get(10, TimeUnit.SECONDS)

    @Test
    fun `player, profiles and status decode and a second request is answered from the cache`() {
        // The second round must be served from the caches; the request counts after the loop check
        // this.
        repeat(2) {
            assertEquals(HypixelPlayer("Ann", "MVP"), await<HypixelPlayer?> { PlayerAPI.getPlayer(GameProfile(ann, "Ann"), it) })
            assertEquals(PlayerStatus(false, null, null), await<Result<PlayerStatus>> { StatusAPI.getData(ben, "", it) }.getOrThrow())
            val profiles = await<List<SkyBlockProfile>> { ProfileAPI.getProfiles(GameProfile(ann, "Ann"), "", it) }
            assertEquals(listOf("Apple"), profiles.map { it.cuteName }, "profiles Ann is not a member of are left out")
            val p = profiles.single()
            // The first armour slot must decode as empty and the second must not.
            assertEquals(listOf(true, false), p.inventory!!.armor.map { it.method_7960() }, "a null slot is an empty stack")
            assertEquals(5, p.inventory!!.items.single().method_7947())
            assertEquals(7L, p.inventory!!.sacks["COAL"])
            assertEquals(2, p.rift!!.inventory!!.items.single().method_7947())
            assertEquals(mapOf("SKILL_MINING" to 100L), p.skills)
            assertEquals(listOf("blobfish" to TrophyFishTier.BRONZE, "lava_horse" to TrophyFishTier.DIAMOND), p.trophyFish.map { it.name to it.tier })
            assertEquals(mapOf(MedalType.GOLD to 2), p.medals)
            assertEquals(2, p.foraging!!.treeGifts!!.fig)
            assertEquals(30L, p.foraging!!.personalBests!!.bests["fig"])
        }
        // Ann was fetched through two APIs and ben through one, so any request in the second round
        // would raise these counts.
        assertEquals(2, server.requests.count { it == "/$ann" }, "one request per API, none for the second round")
        assertEquals(1, server.requests.count { it == "/$ben" })
        // The suspend form returns a Result; ben's one profile must be marked selected.
        assertEquals(true, runBlocking { ProfileAPI.getProfile(ben, "") }.getOrThrow().single().selected)
    }

    @Test
    fun `a missing or broken answer is logged and the handler gets null or an empty list`() {
        // A random id the server has no answer for, so it gives a 404.
        val nobody = UUID.randomUUID()
        assertEquals(emptyList(), await<List<SkyBlockProfile>> { ProfileAPI.getProfiles(GameProfile(nobody, "Nobody"), "", it) })
        assertNull(await<HypixelPlayer?> { PlayerAPI.getPlayer(GameProfile(broken, "Broken"), it) })
        // At least, not exactly, two, so extra log lines do not fail the test.
        assertTrue(errors.size >= 2, "both failures are logged: $errors")
        // The failure message starts with the HTTP status: 404 for the unknown id, 500 for the
        // broken one.
        assertTrue(runBlocking { ProfileAPI.getProfile(nobody, "") }.exceptionOrNull()!!.message!!.startsWith("404"))
        assertTrue(runBlocking { ProfileAPI.getProfile(broken, "") }.exceptionOrNull()!!.message!!.startsWith("500"))
    }

    @Test
    fun `a known name gives its profile and an unknown one fails with the body`() = runBlocking {
        val profile = PlayerDbAPI.fetchProfile("Ann")
        assertEquals(ann to "Ann", profile.id to profile.name)
        // The server's body text becomes the exception message.
        assertEquals("Nothing at /Nobody", assertFailsWith<RuntimeException> { PlayerDbAPI.fetchProfile("Nobody") }.message)
    }

    @Test
    fun `collections and skills load`() = runBlocking {
        CollectionAPI.load()
        SkillAPI.Skills.load()
        assertEquals(mapOf("1" to 50L, "2" to 100L), CollectionAPI.collectionData["MINING"]!!.items["COAL"]!!.tiers)
        // Index 2 is the third entry in the level list.
        assertEquals(175L, SkillAPI.Skill.MINING.data!!.skillLevels[2])
    }

    @Test
    fun `pronouns parse`() {
        // getProunouns returns a future, while get is the suspend form that gives null when ben
        // has no entry.
        val data = PronounsDbAPI.getProunouns(ann).get(10, TimeUnit.SECONDS)!!
        assertEquals("sunset", data.decoration)
        assertEquals(listOf(ProunounSet.SHE, ProunounSet.OTHER), data.sets)
        assertNull(runBlocking { PronounsDbAPI.get(ben) })
    }

    @Test
    fun `decorations give a shader for a known id only`() = runBlocking {
        // the repo file's name is hidden and reads as "", so the repo setting names the file itself
        val before = System.getProperty("skyblockpv.repo.dir")
        System.setProperty("skyblockpv.repo.dir", Path.of(javaClass.getResource("/api/decorations.json")!!.toURI()).toString())
        try {
            PronounDbDecorations.load()
        } finally {
            // Restores the earlier setting, or clears it if there was none, even when load throws.
            if (before == null) System.clearProperty("skyblockpv.repo.dir") else System.setProperty("skyblockpv.repo.dir", before)
        }
        assertEquals(GradientShader(listOf(0xFF8800, 0xFF5555)), PronounDbDecorations.getShader("sunset"))
        // An id absent from the decorations file gives null rather than a default shader.
        assertNull(PronounDbDecorations.getShader("moon"))
    }

    @Test
    fun `reminders stay ordered by time`() {
        // Added out of order as 30, 10, 20; all must come back sorted by timestamp.
        listOf(30L, 10L, 20L).forEach { RemindersAPI.addReminder(Reminder("r$it", class_2561.method_43470("r$it"), it)) }
        assertEquals(listOf(10L, 20L, 30L), RemindersAPI.all.map { it.timestamp })
        // Removal is by id, and the remaining entries keep their order.
        RemindersAPI.removeReminder("r20")
        assertEquals(listOf("r10", "r30"), RemindersAPI.all.map { it.id })
    }
}

package me.taldenor.skyblockpv

import com.mojang.authlib.GameProfile
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import me.taldenor.host.runStep
import me.taldenor.host.startMod
import me.taldenor.server.StandInServer
import me.taldenor.skyblockpv.api.PvAPI
import me.taldenor.skyblockpv.config.ThemeWidget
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
import tech.evberio.skyblockapi.helpers.McClient

class StartTest {
    companion object {
        private val data: Path = Files.createTempDirectory("start-api")
        private lateinit var server: StandInServer
        private val steve = GameProfile(UUID.fromString("11111111-2222-4333-8444-555555555555"), "Steve")

        @JvmStatic @BeforeAll
        fun start() {
            val source = Path.of(StartTest::class.java.getResource("/start/api/index.json")!!.toURI()).parent
            Files.list(source).use { files -> files.forEach { Files.copy(it, data.resolve(it.fileName.toString())) } }
            server = StandInServer(data)
            System.setProperty("skyblockpv.api.base", server.baseUrl)
            System.clearProperty("skyblockpv.debug")
            RegisterCommandsEvent.commands.clear()
            startMod()
        }

        @JvmStatic @AfterAll
        fun stop() = server.close()
    }

    private fun color(text: class_2561) = text.method_10866().method_10973()?.method_27716()
    private fun rgb(vararg colors: Int?) = colors.map { it?.and(0xFFFFFF) }

    @Test
    fun `start registers the mod and its config, reads the backend state and registers pv but no lobby command without debug`() {
        assertTrue(FabricLoader.getInstance().getModContainer("skyblockpv").get().findPath("fabric.mod.json").isPresent)
        runStep("config")
        assertIs<ThemeWidget>(class_310.method_1551().field_1755!!.children().single())
        assertTrue("/" in server.requests)
        assertTrue("pv" in RegisterCommandsEvent.commands)
        assertFalse("" in RegisterCommandsEvent.commands)
    }

    @Test
    fun `pv alone says cached, old or recent by the backend state`() {
        val now = System.currentTimeMillis()
        for ((state, expected) in listOf("true, 0" to null, "false, 0" to PvColors.error, "false, $now" to PvColors.success)) {
            Files.writeString(data.resolve("index.json"), state.split(", ").let { """{"cached": ${it[0]}, "lastUpdate": ${it[1]}}""" })
            runBlocking { PvAPI.fetch() }
            runStep("/pv")
            assertEquals(rgb(expected), rgb(color(McClient.chat.last())), state)
        }
    }

    @Test
    fun `pv with a name opens the main tab on the selected profile, an unknown name only says so`() {
        runStep("/pv Steve")
        val screen = assertIs<MainScreen>(class_310.method_1551().field_1755)
        assertEquals("s2", (screen as BasePvScreen).profile.id)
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
            SkyBlockAPI.eventBus.post(RegisterCommandsEvent())
            McClient.players = listOf(class_640(steve), class_640(GameProfile(UUID(0, 99), "Ghost")))
            val before = McClient.chat.size
            System.setOut(PrintStream(out, true))
            runStep("/")
            System.setOut(stdout)
            assertTrue("successfulParses=3" in out.toString() && "failedParses=2." in out.toString(), out.toString())
            val lines = McClient.chat.drop(before)
            assertEquals(rgb(PvColors.success, PvColors.error, PvColors.time), rgb(*lines.map(::color).toTypedArray()))
            assertEquals(listOf("Steve", "Ghost"), lines.take(2).map { it.getString() })
        } finally {
            System.setOut(stdout)
            System.clearProperty("skyblockpv.debug")
            RegisterCommandsEvent.commands.remove("")
            McClient.players = emptyList()
        }
    }
}

/*
 * Client entry point and the mod's shared coroutine scope. On client start it registers the
 * generated modules on the event bus, registers Config, and launches the backend state read. When
 * the repo is ready it launches one load per extra data. It registers the pv command and offers id
 * building and logging helpers. Every launch below runs on Dispatchers.Default under this one
 * scope.
 */
package me.taldenor.skyblockpv

import com.teamresourceful.resourcefulconfig.api.loader.Configurator
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.taldenor.skyblockpv.api.runPvCommand
import me.taldenor.skyblockpv.config.Config
import me.taldenor.skyblockpv.generated.SkyBlockPvExtraData
import me.taldenor.skyblockpv.generated.SkyBlockPvModules
import me.taldenor.skyblockpv.screens.PvTab
import me.taldenor.skyblockpv.utils.ChatUtils
import me.taldenor.skyblockpv.utils.Utils
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.api.ModContainer
import net.minecraft.class_2960
import tech.evberio.skyblockapi.api.SkyBlockAPI
import tech.evberio.skyblockapi.api.events.base.Subscription
import tech.evberio.skyblockapi.api.events.misc.RegisterCommandsEvent
import tech.evberio.skyblockapi.api.events.remote.RepoReadyEvent
import tech.evberio.skyblockapi.helpers.McClient
import tech.evberio.skyblockapi.utils.text.Text

/**
 * A SupervisorJob lets one failed child leave the other jobs running, and the handler logs an
 * uncaught error instead of rethrowing it.
 */
object SkyBlockPv : ClientModInitializer, CoroutineScope by CoroutineScope(
    SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, error -> SkyBlockPv.logError("A job of the mod failed", error) },
) {
    const val MOD_ID = "skyblockpv"

    private val logger = Logger.getLogger(MOD_ID)

    // Lazy, and throws through orElseThrow on first use if no mod container has MOD_ID.
    val modContainer: ModContainer by lazy { FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow() }

    /** Debug features (such as the lobby parse command) are on only when the `skyblockpv.debug` setting is true. */
    val isDebug: Boolean get() = System.getProperty("skyblockpv.debug").toBoolean()

    override fun onInitializeClient() {
        SkyBlockPvModules.init { SkyBlockAPI.eventBus.register(it) }
        Configurator(MOD_ID).register(Config::class.java)
        // The fetch runs in the background, so client start does not wait on the network.
        launch(block = SkyBlockPvOnInitializeClientClosure())
    }

    @Subscription
    fun onRepoReady(event: RepoReadyEvent) {
        // Each value passed to the init callback is cast to DefaultedData; any other type throws
        // here, in the event handler, before a job is launched.
        SkyBlockPvExtraData.init { launch(block = SkyBlockPvOnRepoReadyClosure(it as DefaultedData)) }
    }

    /** `/pv` reports the backend's state; `/pv <name or uuid>` opens the first tab on that player's selected profile. */
    @Subscription
    fun onRegisterCommands(event: RegisterCommandsEvent) {
        // Arguments that are only whitespace count as blank and show the backend state; otherwise
        // the trimmed text is the player.
        event.registerWithCallback("pv") { args ->
            launch { if (args.isBlank()) runPvCommand() else openProfile(args.trim()) }
        }
    }

    private suspend fun openProfile(player: String) {
        // An unknown player ends the call after the chat message, so no screen opens.
        val gameProfile = Utils.fetchGameProfile(player) ?: return ChatUtils.sendMessage(Text.of("Unknown player: $player"))
        // This coroutine runs on Dispatchers.Default, so the screen change is handed to the client
        // thread through runOrNextTick.
        McClient.runOrNextTick { McClient.setScreen(PvTab.entries.first().create(gameProfile, null)) }
    }

    fun id(path: String): class_2960 = class_2960.method_60655(MOD_ID, path)

    // Adds no prefix: the icon id is id(name), the same as any other path.
    fun slayerIcon(name: String): class_2960 = id(name)

    fun logInfo(message: String) = logger.info(message)

    fun logDebug(message: String) {
        // isDebug reads the system property on every call, so debug output follows the property's
        // current value and is written at info level.
        if (isDebug) logger.info(message)
    }

    // With a null error the message is logged without a stack trace.
    fun logError(message: String, error: Throwable? = null) = logger.log(Level.SEVERE, message, error)
}

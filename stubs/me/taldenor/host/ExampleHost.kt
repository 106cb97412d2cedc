// Stands in for Fabric Loader and the Minecraft client around the mod: the example host. It loads the client entrypoint named in
// fabric.mod.json, starts the libraries, posts the command and repo events, types each program argument as a chat command
// ("/pv Alice"; "/" alone is the command registered under the empty name), opens the mod's config screen as the mod list does
// ("config") or presses a clickable widget ("click N"), waits for the mod's jobs, and prints the chat (McClient prints it) and
// every opened screen's widgets. Settings: host.data (folder the stand-in server
// serves when skyblockpv.api.base is unset, default stubs/data/api), skyblockpv.repo.dir (default stubs/data/repo),
// host.players ("name:uuid,..." = the lobby's players). Run: mvn -q compile exec:java -Dhost.args='"/pv" "/pv Alice" "click 1"'
package me.taldenor.host

import com.google.gson.JsonParser
import com.mojang.authlib.GameProfile
import com.teamresourceful.resourcefulconfig.api.loader.Configurator
import com.teamresourceful.resourcefulconfig.client.ConfigScreen
import com.teamresourceful.resourcefulconfig.client.components.base.ListWidget
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import me.taldenor.lib.MeowddingLib
import me.taldenor.server.StandInServer
import me.taldenor.skyblockpv.SkyBlockPv
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.loader.api.FabricLoader
import net.fabricmc.loader.api.ModContainer
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_339
import net.minecraft.class_437
import tech.evberio.skyblockapi.api.SkyBlockAPI
import tech.evberio.skyblockapi.api.events.misc.RegisterCommandsEvent
import tech.evberio.skyblockapi.api.events.remote.RepoReadyEvent
import tech.evberio.skyblockapi.helpers.McClient

/** Starts the mod from its fabric.mod.json the way Fabric and the client do. */
fun startMod() {
    val threads = threads()
    val loader = Thread.currentThread().contextClassLoader
    val url = loader.getResource("fabric.mod.json") ?: error("fabric.mod.json not on the classpath")
    val json = JsonParser.parseString(url.readText()).asJsonObject
    FabricLoader.getInstance().register(ModContainer(json["id"].asString, Path.of(url.toURI()).parent))
    json["entrypoints"].asJsonObject["client"].asJsonArray.forEach {
        val type = Class.forName(it.asString, true, loader).kotlin
        ((type.objectInstance ?: type.java.getDeclaredConstructor().newInstance()) as ClientModInitializer).onInitializeClient()
    }
    SkyBlockAPI.start()
    MeowddingLib.start()
    SkyBlockAPI.eventBus.post(RegisterCommandsEvent())
    SkyBlockAPI.eventBus.post(RepoReadyEvent())
    awaitMod(threads)
}

/**
 * Waits until the mod's scope has no running job and the work started since [before] is done: common pool tasks, or, where that
 * pool has too few threads for CompletableFuture's async tasks, the threads they get of their own. Either may start more work.
 */
fun awaitMod(before: Set<Thread>) = runBlocking {
    val root = SkyBlockPv.coroutineContext[Job]!!
    val pool = ForkJoinPool.commonPool()
    fun started() = threads().filter { it !in before && it.isAlive && !it.isDaemon }
    while (root.children.any { it.isActive } || !pool.isQuiescent || started().isNotEmpty()) {
        root.children.toList().joinAll()
        pool.awaitQuiescence(1, TimeUnit.MINUTES)
        started().forEach { it.join() }
    }
}

private fun threads() = Thread.getAllStackTraces().keys

/** Types [line] as a chat command, opens the mod's config screen for "config", or presses the N-th clickable widget of the open
 *  screen for "click N"; then waits for the mod. */
fun runStep(line: String) {
    val screen = class_310.method_1551().field_1755
    val chatBefore = McClient.chat.size
    val threads = threads()
    if (line.startsWith("click ")) clickable(screen).getOrNull(line.removePrefix("click ").trim().toInt())
        ?.let { it.onClick(class_11909(it.x + it.width / 2.0, it.y + it.height / 2.0), false) } ?: println("[host] no such widget: $line")
    else if (line == "config") class_310.method_1551().method_1507(ConfigScreen(Configurator.configs.getValue(SkyBlockPv.MOD_ID)))
    else {
        val (name, args) = line.removePrefix("/").split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        RegisterCommandsEvent.commands[name]?.invoke(args) ?: println("[host] unknown command: $line")
    }
    awaitMod(threads)
    McClient.chat.drop(chatBefore).map { it.method_10866().method_10973() ?: "plain" }.takeIf { it.isNotEmpty() }
        ?.let { println("[host] chat colours: ${it.joinToString()}") }
    val now = class_310.method_1551().field_1755
    if (now != null && (now !== screen || line.startsWith("click "))) printScreen(now)
}

/** The screen's widgets, each list followed by its items. */
private fun widgets(screen: class_437?): List<class_339> =
    screen?.children().orEmpty().flatMap { listOf(it) + (it as? ListWidget)?.children().orEmpty().filterIsInstance<class_339>() }

/** The widgets with a click action of their own, in the order printed. */
private fun clickable(screen: class_437?) = widgets(screen).filter {
    it.javaClass.getMethod("onClick", class_11909::class.java, Boolean::class.javaPrimitiveType).declaringClass != class_339::class.java
}

/** Its own description, or else the text it draws. */
private fun shown(widget: class_339): String {
    if (widget.javaClass.getMethod("toString").declaringClass != Any::class.java) return widget.toString()
    val texts = mutableListOf<String>()
    widget.method_25394(object : class_332() {
        override fun method_75787(widget: class_339, hover: class_12228) = object : TextCollector() {
            override fun method_75770(text: class_2561, x1: Int, x2: Int, y1: Int, y2: Int) { texts += text.getString() }
        }
    }, -1, -1, 0f)
    return texts.joinToString { "text(\"$it\")" }
}

fun printScreen(screen: class_437) {
    println("[screen] ${screen.javaClass.simpleName} ${screen.width}x${screen.height}")
    val clickable = clickable(screen)
    widgets(screen).forEach {
        val tag = clickable.indexOf(it).takeIf { n -> n >= 0 }?.let { n -> "#$n " }.orEmpty()
        println("  $tag${it.javaClass.simpleName} @${it.x},${it.y} ${it.width}x${it.height} ${shown(it)}")
    }
}

fun main(args: Array<String>) {
    if (System.getProperty("skyblockpv.repo.dir") == null) System.setProperty("skyblockpv.repo.dir", "stubs/data/repo")
    val server = if (System.getProperty("skyblockpv.api.base") == null) {
        StandInServer(Path.of(System.getProperty("host.data") ?: "stubs/data/api")).also { System.setProperty("skyblockpv.api.base", it.baseUrl) }
    } else null
    McClient.players = System.getProperty("host.players").orEmpty().split(',').filter { ':' in it }
        .map { net.minecraft.class_640(GameProfile(UUID.fromString(it.substringAfter(':')), it.substringBefore(':'))) }
    try {
        startMod()
        server?.let { println("[host] started; the stand-in server was asked for ${it.requests}") }
        args.forEach { println("> $it"); runStep(it) }
    } finally {
        server?.close()
    }
}

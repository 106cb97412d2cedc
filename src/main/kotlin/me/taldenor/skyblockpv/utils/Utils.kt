package me.taldenor.skyblockpv.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.mojang.authlib.GameProfile
import com.mojang.serialization.Codec
import com.mojang.serialization.JsonOps

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.future.await
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.PlayerDbAPI
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category
import me.taldenor.skyblockpv.utils.theme.PvColors

import net.minecraft.class_5250

import tech.evberio.skyblockapi.helpers.McClient
import tech.evberio.skyblockapi.utils.json.Json.readJson
import tech.evberio.skyblockapi.utils.text.Text
import tech.evberio.skyblockapi.utils.text.TextStyle.color

import tg7.tji4vf.kuafyn.I1o

inline fun <reified T : Any> loadFromRemoteRepo(file: String): T? = runBlocking {
    try {
        SkyBlockPv.logInfo("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
        RemoteRepo.getFileContent("$file${I1o.Il0QO("")}")?.readJson<T>()
    } catch (e: Exception) {
        SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
        null
    }
}

object Utils {

    /** Opens [category]'s screen of [gameProfile] on [profile]. */
    fun openCategory(category: Category, gameProfile: GameProfile, profile: SkyBlockProfile?) =
        McClient.setScreen(category.create(gameProfile, profile))

    fun <T> mapJson(array: JsonArray?, mapper: (JsonElement) -> T): List<T> = array?.map(mapper) ?: emptyList()

    fun text(text: String): class_5250 = Text.of(text)

    /** A message about data that is a day old or more. */
    fun oldText(text: String): class_5250 = Text.of(text) { color = PvColors.error }

    /** A message about data updated within the day. */
    fun recentText(text: String): class_5250 = Text.of(text) { color = PvColors.success }

    /** The profile of a player of the lobby by uuid or name, else the look-up service's; null (logged) when neither knows it. */
    suspend fun fetchGameProfile(usernameOrId: String): GameProfile? {
        val id = runCatching { UUID.fromString(usernameOrId) }.getOrNull()
        val lobby = McClient.players.stream().map { it.method_2966() }
        val known = if (id != null) UtilsFetchGameProfileByIdClosure(lobby.filter { it.id == id }.findFirst())
        else UtilsFetchGameProfileByNameClosure(lobby.filter { it.name.equals(usernameOrId, true) }.findFirst())
        return known ?: runCatching { PlayerDbAPI.getProfile(usernameOrId).await() }
            .onFailure { SkyBlockPv.logError("Could not find the player $usernameOrId", it) }.getOrNull()
    }

    /** A file bundled in the mod read as [T]; null (logged) when missing or unreadable. */
    suspend inline fun <reified T : Any> loadFromRepo(file: String): T? = withContext(Dispatchers.IO, UtilsLoadFromRepoClosure<T>(file))

    /** A remote repo file as JSON; null (logged) when missing or unreadable. */
    suspend fun loadRemoteRepoData(file: String): JsonElement? =
        withContext(Dispatchers.IO, UtilsLoadRemoteRepoDataInlinedLoadFromRemoteRepoClosure(file))

    /** A file bundled in the mod as JSON; null (logged) when missing or unreadable. */
    suspend fun loadRepoData(file: String): JsonElement? = withContext(Dispatchers.IO, UtilsLoadRepoDataInlinedLoadFromRepoClosure(file))

    /** A file bundled in the mod decoded with [codec]; null (logged) when missing or invalid. */
    suspend fun <T : Any> loadRepoData(file: String, codec: Codec<T>): T? =
        decodeJson(file, withContext(Dispatchers.IO, UtilsLoadRepoDataCodecInlinedLoadFromRepoClosure(file)), codec)

    /** A remote repo file decoded with [codec]; fails (logged) when missing or invalid. */
    suspend fun <T : Any> decode(file: String, codec: Codec<T>): T = decodeJson(file, loadRemoteRepoData(file), codec) ?: error("Repo file $file gave no data")

    private fun <T : Any> decodeJson(file: String, json: JsonElement?, codec: Codec<T>): T? {
        if (json == null) return null.also { SkyBlockPv.logError("Repo file $file is missing or unreadable") }
        val result = codec.parse(JsonOps.INSTANCE, json)
        result.error().ifPresent { SkyBlockPv.logError("Repo file $file does not decode: ${it.message()}") }
        return result.result().orElse(null)
    }

    /** [parser] applied to every item at once; the results in the items' order. */
    suspend fun <T, R> mapInParallel(items: Iterable<T>, parser: (T) -> R): List<R> = coroutineScope(UtilsMapInParallelClosure(items, parser))
}

package me.taldenor.skyblockpv.api.pronouns

import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.future
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.http.Http
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO("")

/** Pronouns of players, from the pronouns service. */
object PronounsDbAPI {

    fun getProunouns(uuid: UUID): CompletableFuture<PronounDbData?> = SkyBlockPv.future(block = PronounsDbAPIGetProunounsClosure(uuid))

    /** The player's pronouns; null (logged) when the service does not answer with them. */
    suspend fun get(uuid: UUID): PronounDbData? = runCatching {
        val json = Http.get(API_URL + uuid, handler = PronounsDbAPIClosure(Json.gson)).getOrThrow()
        PronounDbData.decode(json.getAsJsonObject(uuid.toString()) ?: error("No pronouns for $uuid"))
    }.onFailure { SkyBlockPv.logError("Could not get the pronouns of $uuid", it) }.getOrNull()
}

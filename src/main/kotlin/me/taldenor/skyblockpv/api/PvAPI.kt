package me.taldenor.skyblockpv.api

import com.google.gson.JsonObject
import kotlin.time.Instant
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.http.Http
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

private val AUTHENTICATION_FAILED_MESSAGE: String = I1o.Il0QO("")

private val API_URL: String = I1o.Il0QO("")

/** The viewer's backend: its state (whether it answers from its cache, when it last updated) and the requests of the cached APIs. */
object PvAPI {
    private var loaded = false
    private var cached = false

    var lastUpdate: Instant = Instant.DISTANT_PAST
        private set

    fun isCached() = cached

    /** Reads the backend's state; a failure is logged, keeps the defaults and is tried again by [ensureLoaded]. */
    suspend fun fetch() = readState()

    suspend fun ensureLoaded() {
        if (!loaded) readState()
    }

    private suspend fun readState() {
        get("", "").onSuccess { state ->
            cached = state.get("cached")?.asBoolean ?: false
            state.get("lastUpdate")?.let { lastUpdate = Instant.fromEpochMilliseconds(it.asLong) }
            loaded = true
        }.onFailure { SkyBlockPv.logError("Could not read the backend's state", it) }
    }

    suspend fun get(path: String, intent: String): Result<JsonObject> = runCatching {
        val response = Http.get(API_URL + path, mapOf("x-intent" to intent), PvAPIGetResponseClosure())
        when {
            response.statusCode == 401 || response.statusCode == 403 -> throw IllegalStateException(AUTHENTICATION_FAILED_MESSAGE)
            !response.isOk() -> throw IllegalStateException("${response.statusCode}: ${response.asText()}")
            else -> Json.gson.fromJson(response.asText(), JsonObject::class.java)
        }
    }
}

package me.taldenor.skyblockpv.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.data.api.CollectionCategory
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import tech.evberio.skyblockapi.utils.http.Http
import tech.evberio.skyblockapi.utils.http.HttpResponse
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO("")

/** The collections and their tiers, by category id, read from the resources service on repo ready. */
object CollectionAPI : DefaultedData {
    var collectionData: Map<String, CollectionCategory> = emptyMap()
        private set

    override suspend fun load() {
        collectionData = loadTable(API_URL, "collections", ::parseCollectionResponse) ?: return
    }
}

/** The [key] table of the resources service's answer at [url], read with [parse]; null (logged) when it cannot be had. */
internal suspend inline fun <reified T> loadTable(url: String, key: String, crossinline parse: (Gson, HttpResponse) -> Result<JsonObject>): Map<String, T>? =
    runCatching { Http.get(url) { parse(Json.gson, it) }.getOrThrow() }
        .mapCatching { Json.gson.fromJson<Map<String, T>>(it.get(key), object : TypeToken<Map<String, T>>() {}.type)!! }
        .onFailure { SkyBlockPv.logError("Could not load the $key", it) }.getOrNull()

package me.taldenor.skyblockpv.api

import com.google.gson.reflect.TypeToken
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.data.api.CollectionCategory
import me.taldenor.skyblockpv.utils.codecs.DefaultedData
import tech.evberio.skyblockapi.utils.http.Http
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO("")

/** The collections and their tiers, by category id, read from the resources service on repo ready. */
object CollectionAPI : DefaultedData {
    var collectionData: Map<String, CollectionCategory> = emptyMap()
        private set

    override suspend fun load() {
        runCatching { Http.get(API_URL) { parseCollectionResponse(Json.gson, it) }.getOrThrow() }
            .mapCatching { Json.gson.fromJson<Map<String, CollectionCategory>>(it.get("collections"), object : TypeToken<Map<String, CollectionCategory>>() {}.type)!! }
            .onSuccess { collectionData = it }
            .onFailure { SkyBlockPv.logError("Could not load the collections", it) }
    }
}

/*
 * Fetches a player's SkyBlock profiles through the cached API base, using the UUID both to build
 * the request path and as the cache key. The JSON response is decoded into profile objects, and
 * entries that decode to null are dropped. Callers pick a callback form or a suspending form that
 * returns the Result directly.
 */
package me.taldenor.skyblockpv.api

import com.google.gson.JsonObject
import com.mojang.authlib.GameProfile
import java.util.UUID
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.data.profile.CompletableSkyBlockProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.utils.Utils
import tg7.tji4vf.kuafyn.I1o

object ProfileAPI : CachedApi<UUID, List<CompletableSkyBlockProfile>>() {
    fun getProfiles(gameProfile: GameProfile, intent: String, handler: (List<SkyBlockProfile>) -> Unit) {
        // On failure the error is logged with the player's name and id, and the handler is then
        // called with an empty list, so it runs on both outcomes.
        getData(gameProfile.id(), intent) { it ->
            it.onSuccess(handler)
                .onFailure { error -> SkyBlockPv.logError("${I1o.Il0QO("")}${gameProfile.name()}${I1o.Il0QO("")}${gameProfile.id()}${I1o.Il0QO("")}", error); handler(emptyList()) }
        }
    }

    suspend fun getProfile(uuid: UUID, intent: String): Result<List<SkyBlockProfile>> = getData(uuid, intent)

    override fun path(data: UUID): String = "${I1o.Il0QO("")}$data"

    /**
     * Keying by the UUID alone keeps one cache entry per player, whatever intent is passed.
     */
    override fun getKey(data: UUID) = data

    override fun decode(data: JsonObject, originalData: UUID): List<CompletableSkyBlockProfile> {
        return Utils.mapJson(data.getAsJsonArray(I1o.Il0QO(""))) { mappedData -> SkyBlockProfile.decode(mappedData.asJsonObject, originalData) }
            .filterNotNull()
    }
}

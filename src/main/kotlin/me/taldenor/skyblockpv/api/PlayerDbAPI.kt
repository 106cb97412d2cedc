/*
 * Resolves a player name or uuid to a GameProfile through an HTTP JSON look-up, offered as a
 * suspend call and as a future.
 */
package me.taldenor.skyblockpv.api

import com.mojang.authlib.GameProfile
import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.future.future
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.http.Http
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

private val API_URL = I1o.Il0QO(
	""
)

/** Looks players up by name or uuid. */
object PlayerDbAPI {

	// Runs inside SkyBlockPv's coroutine scope, so callers without coroutines get a future
	// instead.
	fun getProfile(usernameOrId: String): CompletableFuture<GameProfile> = SkyBlockPv.future(block = PlayerDbAPIGetProfileClosure(usernameOrId))

	/** The player's profile; a refused look-up fails with the service's answer. */
	suspend fun fetchProfile(usernameOrId: String): GameProfile {
		// The key is appended unencoded; getOrThrow rethrows a failed request.
		val json = Http.get(API_URL + usernameOrId, handler = PlayerDbAPIClosure(Json.gson)).getOrThrow()
		val player = json.getAsJsonObject("data")?.getAsJsonObject("player") ?: error("No player in $json")
		// Expects data.player.id and username; a malformed id makes UUID.fromString throw.
		return GameProfile(UUID.fromString(player.get("id").asString), player.get("username").asString)
	}
}

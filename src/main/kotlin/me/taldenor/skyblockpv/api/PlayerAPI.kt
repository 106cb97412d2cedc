/*
 * Fetches Hypixel player data by UUID through a cache and decodes the JSON into HypixelPlayer for
 * a callback. If the fetch fails, it logs the profile's name and id and calls the callback with
 * null.
 */
package me.taldenor.skyblockpv.api

import com.google.gson.JsonObject
import com.mojang.authlib.GameProfile
import java.util.UUID
import me.taldenor.skyblockpv.SkyBlockPv
import me.taldenor.skyblockpv.api.data.HypixelPlayer
import tg7.tji4vf.kuafyn.I1o

object PlayerAPI : CachedApi<UUID, HypixelPlayer>(Long.MAX_VALUE) {

	override fun getKey(data: UUID): UUID = data

	/**
	 * The handler is called exactly once, with the player on success or with null on failure.
	 */
	fun getPlayer(gameProfile: GameProfile, handler: (HypixelPlayer?) -> Unit) {
		val player = gameProfile.id
		getData(player, I1o.Il0QO("")) { result ->
			result.onSuccess(handler)
			result.onFailure {
				SkyBlockPv.logError(I1o.Il0QO("") + gameProfile.name + I1o.Il0QO("") + gameProfile.id + I1o.Il0QO(""), it)
				handler.invoke(null)
			}
		}
	}

	override fun decode(data: JsonObject, originalData: UUID): HypixelPlayer = HypixelPlayer.decode(data)

	/**
	 * The request path is a fixed prefix followed by the UUID's string form.
	 */
	override fun path(data: UUID): String = I1o.Il0QO("") + data

}

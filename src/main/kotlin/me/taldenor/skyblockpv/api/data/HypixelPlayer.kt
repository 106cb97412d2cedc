/*
 * Decodes a player's display name and rank from a player response; decode throws when there is no
 * player object, and a missing field becomes null.
 */
package me.taldenor.skyblockpv.api.data

import com.google.gson.JsonObject

data class HypixelPlayer(val name: String?, val rank: String?) {
    companion object {
        fun decode(json: JsonObject): HypixelPlayer {
            val player = json.getAsJsonObject("player") ?: error("No player in response")
            return HypixelPlayer(player.get("displayname")?.asString, player.get("rank")?.asString)
        }
    }
}

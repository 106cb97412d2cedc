/*
 * Decodes a player's online state, game type and mode from a status response; decode throws
 * without a session object, and a missing online flag counts as offline.
 */
package me.taldenor.skyblockpv.api.data

import com.google.gson.JsonObject

data class PlayerStatus(val online: Boolean, val gameType: String?, val mode: String?) {
    companion object {
        fun decode(json: JsonObject): PlayerStatus {
            val session = json.getAsJsonObject("session") ?: error("No session in response")
            return PlayerStatus(session.get("online")?.asBoolean ?: false, session.get("gameType")?.asString, session.get("mode")?.asString)
        }
    }
}

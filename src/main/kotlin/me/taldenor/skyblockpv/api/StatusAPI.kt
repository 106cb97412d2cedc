/*
 * Supplies CachedApi with the key, request path and JSON decoding needed to look up a PlayerStatus
 * by UUID.
 */
package me.taldenor.skyblockpv.api

import com.google.gson.JsonObject
import me.taldenor.skyblockpv.api.data.PlayerStatus
import tg7.tji4vf.kuafyn.I1o
import java.util.UUID

object StatusAPI : CachedApi<UUID, PlayerStatus>() {
    override fun getKey(data: UUID): UUID = data

    /**
     * The path is the string returned by I1o.Il0QO followed by the UUID's text form.
     */
    override fun path(data: UUID): String = I1o.Il0QO("") + data

    override fun decode(data: JsonObject, originalData: UUID): PlayerStatus {
        return PlayerStatus.decode(data)
    }
}

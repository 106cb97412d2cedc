// Stand-in for the SkyBlock API library's SkyBlockId (a SkyBlock item id with a codec) and its SimpleItemAPI object listed in the generated modules.
package tech.evberio.skyblockapi.api.remote.api

import com.mojang.serialization.Codec

data class SkyBlockId(val id: String) {
    companion object {
        val CODEC: Codec<SkyBlockId> = Codec.STRING.xmap(::SkyBlockId, SkyBlockId::id)
    }
}

object SimpleItemAPI

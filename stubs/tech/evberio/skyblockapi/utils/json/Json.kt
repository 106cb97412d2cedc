// Stand-in for the SkyBlock API library's JSON helpers over Gson (and DFU codecs over JsonOps).
package tech.evberio.skyblockapi.utils.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.mojang.serialization.Codec
import com.mojang.serialization.JsonOps

object Json {
    val gson: Gson = GsonBuilder().create()

    inline fun <reified T> String.readJson(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)

    fun <T> JsonElement.toData(codec: Codec<T>): T? = codec.parse(JsonOps.INSTANCE, this).result().orElse(null)

    fun <T> T.toJson(codec: Codec<T>): JsonElement? = codec.encodeStart(JsonOps.INSTANCE, this).result().orElse(null)
}

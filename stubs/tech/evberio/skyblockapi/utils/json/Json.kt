// Stand-in for the SkyBlock API library's JSON helpers over Gson.
package tech.evberio.skyblockapi.utils.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object Json {
    val gson: Gson = GsonBuilder().create()

    inline fun <reified T> String.readJson(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)
}

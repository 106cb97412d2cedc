/*
 * Fetches a named remote repository file and parses its text into a Gson JsonElement, returning
 * null when the file is absent or loading fails.
 */
package me.taldenor.skyblockpv.utils

import com.google.gson.JsonElement
import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

suspend fun loadRemoteRepoData(file: String): JsonElement? {
    val data = try {
        SkyBlockPv.logInfo("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
        // Missing content returns null from the whole function at once, so no error is logged.
        val text = RemoteRepo.getFileContent("$file${I1o.Il0QO("")}") ?: return null
        // a null parse result fails the non-null check and is handled below
        val json: JsonElement = Json.gson.fromJson(text, typeOf<JsonElement>().javaType)
        json
    } catch (e: Exception) {
        // Any Exception raised while fetching or parsing is logged with the file name, and the
        // function yields null.
        SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
        null
    }
    return data
}

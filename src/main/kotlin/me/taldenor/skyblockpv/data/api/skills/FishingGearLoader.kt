/*
 * Fetches a file from the remote repository and parses its JSON into a map of string lists,
 * returning null when the content is absent or any exception is thrown.
 */
package me.taldenor.skyblockpv.data.api.skills

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv

import tech.evberio.skyblockapi.utils.json.Json

import tg7.tji4vf.kuafyn.I1o

fun loadFishingGear(file: String): Map<String, List<String>>? = try {
    SkyBlockPv.logInfo(I1o.Il0QO("") + file + I1o.Il0QO(""))
    val fileContent = RemoteRepo.getFileContent(file + I1o.Il0QO(""))
    fileContent?.let {
        // The reified generic type keeps the list element type, so Gson parses the values as
        // string lists.
        val result: Map<String, List<String>> = Json.gson.fromJson(it, typeOf<Map<String, List<String>>>().javaType)
        result
    }
} catch (e: Exception) {
    SkyBlockPv.logError(I1o.Il0QO("") + file + I1o.Il0QO(""), e)
    null
}

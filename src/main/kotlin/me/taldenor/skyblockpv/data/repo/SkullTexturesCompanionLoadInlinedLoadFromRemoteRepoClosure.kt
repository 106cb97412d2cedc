/*
 * Implements a suspend function of a coroutine scope that fetches one file's text from the remote
 * repo and parses it with Gson into a string map, logging the attempt and any failure.
 */
package me.taldenor.skyblockpv.data.repo

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope

import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv

import tech.evberio.skyblockapi.utils.json.Json

import tg7.tji4vf.kuafyn.I1o

// Loads a string map from a file of the remote repo; yields null if the file is missing or can't be read.
class SkullTexturesCompanionLoadInlinedLoadFromRemoteRepoClosure(
    private val file: String,
) : suspend (CoroutineScope) -> Map<String, String>? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Map<String, String>? {
        try {
            SkyBlockPv.logDebug(`I1o`.Il0QO("") + file + `I1o`.Il0QO(""))
            val content: String? = RemoteRepo.getFileContent(file + `I1o`.Il0QO(""))
            if (content != null) {
                // typeOf(...).javaType keeps the generic arguments, so Gson builds a Map<String,
                // String> despite erasure.
                val textures: Map<String, String> = Json.gson.fromJson<Map<String, String>>(
                    content,
                    typeOf<Map<String, String>>().javaType
                )
                return textures
            }
        } catch (exception: Exception) {
            // Any Exception, from the fetch or the parse, is logged with the file name and then
            // falls through to return null.
            SkyBlockPv.logError(`I1o`.Il0QO("") + file + `I1o`.Il0QO(""), exception)
        }
        return null
    }
}

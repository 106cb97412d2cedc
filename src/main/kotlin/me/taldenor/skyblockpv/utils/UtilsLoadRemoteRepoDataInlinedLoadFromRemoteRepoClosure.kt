/*
 * Acts as the body of loadRemoteRepoData on the IO dispatcher. It logs the request, fetches the
 * file's text from RemoteRepo under a suffixed name, and parses it with the shared Gson into a
 * JsonElement. A file RemoteRepo does not return gives null, and any exception is logged and also
 * gives null.
 */
package me.taldenor.skyblockpv.utils

import com.google.gson.JsonElement
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

class UtilsLoadRemoteRepoDataInlinedLoadFromRemoteRepoClosure(
    private val file: String,
) : suspend (CoroutineScope) -> JsonElement? {

    override suspend fun invoke(scope: CoroutineScope): JsonElement? = try {
        SkyBlockPv.logInfo(I1o.Il0QO("") + file + I1o.Il0QO(""))
        RemoteRepo.getFileContent(file + I1o.Il0QO(""))?.let {
            // A null parse result fails here and is reported by the catch below
            val json: JsonElement = Json.gson.fromJson(it, typeOf<JsonElement>().javaType)
            json
        }
    } catch (e: Exception) {
        SkyBlockPv.logError(I1o.Il0QO("") + file + I1o.Il0QO(""), e)
        null
    }
}

/*
 * Packages a remote repo read as a suspend function value taking a CoroutineScope, so callers can
 * invoke it like a lambda and get parsed JSON or null.
 */
package me.taldenor.skyblockpv.data.api.skills

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope

import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv

import tech.evberio.skyblockapi.utils.json.Json

import tg7.tji4vf.kuafyn.I1o

/**
 * Reads [file] from the remote repo as a [JsonObject], logging and returning null on failure.
 */
class FossilTypesLoadInlinedLoadFromRemoteRepoClosure(private val file: String) : suspend (CoroutineScope) -> JsonObject? {
    override suspend fun invoke(scope: CoroutineScope): JsonObject? {
        return try {
            SkyBlockPv.logInfo(I1o.Il0QO("") + file + I1o.Il0QO(""))
            // Json brings readJson into scope; absent file content short-circuits to null through
            // the safe call instead of throwing.
            with(Json) { RemoteRepo.getFileContent(file + I1o.Il0QO(""))?.readJson<JsonObject>() }
        } catch (e: Exception) {
            // Any Exception from fetching or parsing ends here, so callers only ever see null,
            // never a thrown error.
            SkyBlockPv.logError(I1o.Il0QO("") + file + I1o.Il0QO(""), e)
            null
        }
    }
}

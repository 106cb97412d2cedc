/*
 * Supplies the JSON for the codec overload of Utils.loadRepoData, running on the IO dispatcher
 * before decodeJson checks the result against the codec.
 */
package me.taldenor.skyblockpv.utils

import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import me.taldenor.skyblockpv.SkyBlockPv
import java.nio.file.Files
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

// Reads a bundled repo file from the mod container; yields null if it is missing or cannot be parsed.
class UtilsLoadRepoDataCodecInlinedLoadFromRepoClosure(private val file: String) : suspend (CoroutineScope) -> JsonElement? {
    override suspend fun invoke(scope: CoroutineScope): JsonElement? {
        return try {
            SkyBlockPv.logDebug("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
            // orElseThrow turns an absent path into NoSuchElementException, which the catch logs
            // and maps to null just like a read or parse error.
            val fileObj = SkyBlockPv.modContainer.findPath("${I1o.Il0QO("")}$file${I1o.Il0QO("")}").orElseThrow()
            // Files.readString never returns null, so the let always runs. Gson returns null for
            // empty text, and decodeJson then logs that result as missing.
            Files.readString(fileObj)?.let { Json.gson.fromJson<JsonElement>(it, typeOf<JsonElement>().javaType) }
        } catch (e: Exception) {
            SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
            null
        }
    }
}

/*
 * Finds a named file among the mod's bundled resources, reads it and parses it as JSON, returning
 * null and logging the error when any step fails.
 */
package me.taldenor.skyblockpv.utils

import com.google.gson.JsonElement
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.json.Json
import tg7.tji4vf.kuafyn.I1o

class UtilsLoadRepoDataInlinedLoadFromRepoClosure(private val file: String) : suspend (CoroutineScope) -> JsonElement? {
    override suspend fun invoke(scope: CoroutineScope): JsonElement? {
        return try {
            SkyBlockPv.logInfo(I1o.Il0QO("") + file + I1o.Il0QO(""))
            val container = SkyBlockPv.modContainer
            // orElseThrow turns a file missing from the container into an exception, which the
            // catch below handles.
            val result = container.findPath(I1o.Il0QO("") + file + I1o.Il0QO("")).orElseThrow()
            // A null parse result throws here and is logged below
            val elem: JsonElement = Files.readString(result).let { Json.gson.fromJson(it, JsonElement::class.java) }
            elem
        } catch (e: Exception) {
            // Any failure is logged with the file name and yields null, so callers must handle a
            // null result.
            SkyBlockPv.logError(I1o.Il0QO("") + file + I1o.Il0QO(""), e)
            null
        }
    }
}

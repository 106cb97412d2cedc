package me.taldenor.skyblockpv.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.json.Json.readJson
import tg7.tji4vf.kuafyn.I1o
import java.nio.file.Files

object Utils {

    suspend inline fun <reified T : Any> loadFromRepo(file: String): T? = withContext(Dispatchers.IO) {
        try {
            SkyBlockPv.logInfo("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
            val container = SkyBlockPv.modContainer
            val path = container.findPath("${I1o.Il0QO("")}$file${I1o.Il0QO("")}").orElseThrow() ?: return@withContext null
            val string = Files.readString(path) ?: return@withContext null
            string.readJson<T>() ?: return@withContext null
        } catch (e: Exception) {
            SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
            null
        }
    }
}

package me.taldenor.skyblockpv.utils

import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.json.Json.readJson
import tg7.tji4vf.kuafyn.I1o

inline fun <reified T : Any> loadFromRemoteRepo(file: String): T? = runBlocking {
    try {
        SkyBlockPv.logInfo("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
        RemoteRepo.getFileContent("$file${I1o.Il0QO("")}")?.readJson<T>()
    } catch (e: Exception) {
        SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
        null
    }
}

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

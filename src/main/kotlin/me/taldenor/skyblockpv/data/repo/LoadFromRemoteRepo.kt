/*
 * Fetches a named file from the remote repo and parses its JSON as string-to-string-list maps;
 * MinionCodecs reads the "minions" file with an empty-map default.
 */
package me.taldenor.skyblockpv.data.repo

import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv
import tech.evberio.skyblockapi.utils.json.Json.readJson
import tg7.tji4vf.kuafyn.I1o

private suspend inline fun loadFromRemoteRepo(file: String): Map<String, List<String>>? {
    return try {
        SkyBlockPv.logInfo("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
        RemoteRepo.getFileContent("$file${I1o.Il0QO("")}")?.readJson<Map<String, List<String>>>()
    } catch (e: Exception) {
        SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
        // A failed fetch or parse is logged and returns null instead of throwing.
        null
    }
}

object MinionCodecs : RepoFile<Map<String, List<String>>>("minions", emptyMap()) {
    override suspend fun read(file: String) = loadFromRemoteRepo(file)
}

package me.taldenor.skyblockpv.utils

import kotlinx.coroutines.runBlocking

import me.taldenor.repo.RemoteRepo
import me.taldenor.skyblockpv.SkyBlockPv

import tech.evberio.skyblockapi.utils.json.Json.readJson

import tg7.tji4vf.kuafyn.I1o

inline fun <reified T : Any> loadFromRemoteRepo(file: String): T? = runBlocking {
    try {
        SkyBlockPv.log("${I1o.Il0QO("")}$file${I1o.Il0QO("")}")
        RemoteRepo.getFileContent("$file${I1o.Il0QO("")}")?.readJson<T>()
    } catch (e: Exception) {
        SkyBlockPv.logError("${I1o.Il0QO("")}$file${I1o.Il0QO("")}", e)
        null
    }
}

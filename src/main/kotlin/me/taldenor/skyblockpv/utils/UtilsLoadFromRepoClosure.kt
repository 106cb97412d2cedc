package me.taldenor.skyblockpv.utils

import java.nio.file.Files

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope

import me.taldenor.skyblockpv.SkyBlockPv

import tech.evberio.skyblockapi.utils.json.Json

import tg7.tji4vf.kuafyn.I1o

// Reads the given file from the mod container and parses it as T; null when it is missing or cannot be read.
@Suppress("FunctionName")
inline fun <reified T : Any> UtilsLoadFromRepoClosure(file: String): suspend CoroutineScope.() -> T? = closure@{
    try {
        SkyBlockPv.logInfo(I1o.Il0QO("") + file + I1o.Il0QO(""))
        val repoItem = SkyBlockPv.modContainer.findPath(I1o.Il0QO("") + file + I1o.Il0QO("")).orElseThrow() ?: return@closure null
        val repoData = Files.readString(repoItem) ?: return@closure null

        val type = typeOf<T>()
        Json.gson.fromJson<T>(repoData, type.javaType) ?: return@closure null
    } catch (err: Exception) {
        SkyBlockPv.logError(I1o.Il0QO("") + file + I1o.Il0QO(""), err)
        null
    }
}

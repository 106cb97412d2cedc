/*
 * Caches decoded backend responses per key for a limited time. A subclass supplies the key, the
 * request path and the decoder, and callers use getData either as a suspend call or with a
 * callback.
 */
package me.taldenor.skyblockpv.api

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import me.taldenor.skyblockpv.SkyBlockPv

/** A backend request per [Data], decoded to [Value] and kept under [getKey] for [cacheLifetime] milliseconds. */
abstract class CachedApi<Data, Value>(private val cacheLifetime: Long = 5 * 60 * 1000L) {
    /**
     * Maps each key to the time it was stored, in milliseconds, and its value; the concurrent map
     * lets coroutines on the default dispatcher read and write at once.
     */
    private val cache = ConcurrentHashMap<Any, Pair<Long, Value>>()

    abstract fun getKey(data: Data): Any
    abstract fun path(data: Data): String
    abstract fun decode(data: JsonObject, originalData: Data): Value

    suspend fun getData(data: Data, intent: String): Result<Value> {
        val key = getKey(data)
        // Example with the default lifetime of 300000 ms: an entry stored at t=1000 is returned
        // until t=300999 and fetched again after that. Expired entries stay in the map until they
        // are overwritten.
        cache[key]?.let { (time, value) -> if (System.currentTimeMillis() - time < cacheLifetime) return Result.success(value) }
        // A failed request or a failed decode is not stored, so the next call tries the backend
        // again.
        return PvAPI.get(path(data), intent).mapCatching { decode(it, data) }
            .onSuccess { cache[key] = System.currentTimeMillis() to it }
    }

    fun getData(data: Data, intent: String, handler: (Result<Value>) -> Unit) {
        // The handler runs on the mod's scope (Dispatchers.Default), not on the client thread.
        SkyBlockPv.launch { handler(getData(data, intent)) }
    }
}

package me.taldenor.skyblockpv.utils.codecs

/** Data that keeps a default until [load] reads it, on repo ready. */
interface DefaultedData {
    suspend fun load()
}

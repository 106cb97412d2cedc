package me.taldenor.skyblockpv.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Starts one async job per item and waits until every result is there.
internal class UtilsMapInParallelClosure<T, R>(
    private val items: Iterable<T>,
    private val parser: (T) -> R,
) : suspend (CoroutineScope) -> List<R> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<R> = items
        .map { data ->
            scope.async(block = UtilsMapInParallelItemClosure(parser as (Any?) -> Any?, data))
        }
        .awaitAll() as List<R>
}

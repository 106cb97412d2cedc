package me.taldenor.skyblockpv.utils

import kotlinx.coroutines.CoroutineScope

// Parses one element of the input; run concurrently for every element.
internal class UtilsMapInParallelItemClosure(
    private val parser: (Any?) -> Any?,
    private val data: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = parser(data)
}

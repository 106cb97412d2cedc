/*
 * Coroutine body launched at client start that reads the backend's state once through PvAPI.fetch.
 */
package me.taldenor.skyblockpv

import kotlinx.coroutines.CoroutineScope
import me.taldenor.skyblockpv.api.PvAPI

internal class SkyBlockPvOnInitializeClientClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        PvAPI.fetch()
    }
}

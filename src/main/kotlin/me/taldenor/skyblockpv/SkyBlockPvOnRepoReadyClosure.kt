/*
 * Coroutine body that loads one DefaultedData, launched once per extra data when the repo is
 * ready.
 */
package me.taldenor.skyblockpv

import kotlinx.coroutines.CoroutineScope
import me.taldenor.skyblockpv.utils.codecs.DefaultedData

internal class SkyBlockPvOnRepoReadyClosure(private val data: DefaultedData) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        data.load()
    }

}

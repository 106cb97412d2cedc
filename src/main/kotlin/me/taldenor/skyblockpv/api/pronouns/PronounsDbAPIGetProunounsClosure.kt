package me.taldenor.skyblockpv.api.pronouns

import kotlinx.coroutines.CoroutineScope
import java.util.UUID

// Coroutine body that fetches the pronouns of the given player.
class PronounsDbAPIGetProunounsClosure(private val uuid: UUID) : suspend (CoroutineScope) -> PronounDbData? {
    override suspend fun invoke(scope: CoroutineScope): PronounDbData? = PronounsDbAPI.get(uuid)
}

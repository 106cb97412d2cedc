package me.taldenor.skyblockpv.api

import com.mojang.authlib.GameProfile
import kotlinx.coroutines.CoroutineScope

// Looks up a profile by username or UUID through PlayerDbAPI.
internal class PlayerDbAPIGetProfileClosure(
	private val usernameOrId: String
) : suspend (CoroutineScope) -> GameProfile {
	override suspend fun invoke(scope: CoroutineScope): GameProfile = PlayerDbAPI.fetchProfile(usernameOrId)
}

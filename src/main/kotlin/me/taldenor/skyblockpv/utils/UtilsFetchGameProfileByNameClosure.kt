/*
 * Unwraps the Optional from fetchGameProfile's case-insensitive search of the lobby by name,
 * giving null when none matched.
 */
package me.taldenor.skyblockpv.utils

import com.mojang.authlib.GameProfile
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal object UtilsFetchGameProfileByNameClosure : (Optional<GameProfile>) -> GameProfile? {
    override fun invoke(optional: Optional<GameProfile>): GameProfile? = optional.getOrNull()
}

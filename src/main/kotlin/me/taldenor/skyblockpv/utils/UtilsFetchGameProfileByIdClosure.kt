/*
 * Unwraps the Optional from fetchGameProfile's search of the lobby by uuid, giving null when no
 * player matched.
 */
package me.taldenor.skyblockpv.utils

import com.mojang.authlib.GameProfile
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal object UtilsFetchGameProfileByIdClosure : (Optional<GameProfile>) -> GameProfile? {
    override fun invoke(value: Optional<GameProfile>): GameProfile? = value.getOrNull()
}

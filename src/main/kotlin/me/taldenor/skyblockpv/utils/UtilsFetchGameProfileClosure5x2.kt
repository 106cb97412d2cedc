package me.taldenor.skyblockpv.utils

import com.mojang.authlib.GameProfile
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal object UtilsFetchGameProfileClosure5x2 : (Optional<GameProfile>) -> GameProfile? {
    override fun invoke(optional: Optional<GameProfile>): GameProfile? = optional.getOrNull()
}

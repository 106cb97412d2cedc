package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile
import java.lang.reflect.Constructor

import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen

// Builds a screen by calling the given screen constructor with the profile arguments.
internal class PvTabFishingClosure(receiver: Any) : (GameProfile, SkyBlockProfile?) -> BaseWindowedPvScreen by (
    (receiver as Constructor<*>).let {
        { gameProfile: GameProfile, profile: SkyBlockProfile? -> it.newInstance(gameProfile, profile) as BaseWindowedPvScreen }
    }
)

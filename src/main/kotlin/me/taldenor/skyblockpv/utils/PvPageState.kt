package me.taldenor.skyblockpv.utils

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen

/** A page of the viewer (a tab or a category) that can be opened again, e.g. on another profile. */
interface PvPageState {
    fun create(gameProfile: GameProfile, profile: SkyBlockProfile?): BaseWindowedPvScreen
}

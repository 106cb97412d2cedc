package me.taldenor.skyblockpv.screens.windowed.tabs.base

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.utils.PvPageState
import net.minecraft.class_1799
import tech.evberio.skyblockapi.api.remote.RepoItemsAPI

/** One category button of a categorized screen: [isSelected] when the screen showing it is this category's screen. */
class Category(
    val hover: String,
    icon: String,
    val isSelected: Boolean,
    private val screen: (GameProfile, SkyBlockProfile?) -> BaseWindowedPvScreen,
) : PvPageState {
    val icon: class_1799 = RepoItemsAPI.getItem(icon)

    override fun create(gameProfile: GameProfile, profile: SkyBlockProfile?) = screen(gameProfile, profile)
}

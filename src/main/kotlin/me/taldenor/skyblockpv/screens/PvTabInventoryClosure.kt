/*
 * Gives PvTab.INVENTORY its factory as a singleton that builds a new InventoryScreen on every
 * call.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile

import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.inventory.InventoryScreen

/**
 * The function type is delegated to the lambda, so invoke is the lambda's body.
 */
internal object PvTabInventoryClosure : (GameProfile, SkyBlockProfile?) -> InventoryScreen by (
    { gameProfile: GameProfile, profile: SkyBlockProfile? -> InventoryScreen(gameProfile, profile) }
)

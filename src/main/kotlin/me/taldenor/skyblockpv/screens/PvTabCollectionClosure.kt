/*
 * Wraps CollectionCategories' companion invoke operator, the only way past its private
 * constructor, as the screen factory function type that PvTab.COLLECTION takes.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.collection.CollectionCategories

class PvTabCollectionClosure(private val receiver: CollectionCategories.Companion) : (GameProfile, SkyBlockProfile?) -> BaseWindowedPvScreen {
    /**
     * A null profile is passed through as is, leaving the screen to load the player's profiles.
     */
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): BaseWindowedPvScreen = receiver.invoke(gameProfile, profile)
}

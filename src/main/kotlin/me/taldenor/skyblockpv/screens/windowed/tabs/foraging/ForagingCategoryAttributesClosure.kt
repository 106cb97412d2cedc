/*
 * Serves as ForagingCategory.ATTRIBUTES' factory; every call builds a new AttributeScreen, and a
 * null profile makes that screen load the profiles itself.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.foraging

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile

// Constructor reference to AttributeScreen
internal object ForagingCategoryAttributesClosure : (GameProfile, SkyBlockProfile?) -> AttributeScreen {
    override fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): AttributeScreen = AttributeScreen(gameProfile, profile)
}

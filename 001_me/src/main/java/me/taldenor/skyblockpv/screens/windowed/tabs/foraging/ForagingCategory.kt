package me.taldenor.skyblockpv.screens.windowed.tabs.foraging

import com.mojang.authlib.GameProfile
import kotlin.reflect.KClass
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.tabs.base.AbstractCategorizedScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category
import me.taldenor.skyblockpv.utils.components.PvLayouts

enum class ForagingCategory(
    val hover: String,
    val icon: String,
    val type: KClass<out BaseForagingScreen>,
    val screen: (GameProfile, SkyBlockProfile?) -> BaseForagingScreen,
) {
    MAIN("Foraging", "JUNGLE_AXE", MainForagingScreen::class, ForagingCategoryClosure),
    SKILL_TREE("Skill Tree", "OAK_SAPLING", ForagingSkillTreeScreen::class, ForagingCategoryClosure2),
    ATTRIBUTES("Attributes", "ENCHANTED_BOOK", AttributeScreen::class, ForagingCategoryClosure3),
    ;

    fun toCategory(current: BaseForagingScreen) = Category(hover, icon, type.isInstance(current), screen)
}

abstract class BaseForagingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : AbstractCategorizedScreen("FORAGING", gameProfile, profile) {
    override val categories get() = ForagingCategory.entries.map { it.toCategory(this) }
    override fun getLayout(bg: DisplayWidget) = PvLayouts.vertical {}
}

class MainForagingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseForagingScreen(gameProfile, profile)
class ForagingSkillTreeScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseForagingScreen(gameProfile, profile)
class AttributeScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseForagingScreen(gameProfile, profile)

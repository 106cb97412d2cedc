/*
 * Defines the foraging tab's categories and screens. Each ForagingCategory entry pairs a tooltip,
 * a repo icon id, the screen class that counts as showing it, and a factory. toCategory turns an
 * entry into a Category that is selected when the current screen is an instance of that class.
 * BaseForagingScreen names every foraging screen FORAGING, so the top row marks the Foraging tab,
 * and gives them an empty default layout, which the skill tree and attribute screens keep.
 * MainForagingScreen shows personal bests and tree gifts.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.foraging

import com.mojang.authlib.GameProfile
import kotlin.reflect.KClass
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.data.repo.StaticForagingData
import me.taldenor.skyblockpv.screens.windowed.tabs.base.AbstractCategorizedScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.base.Category
import me.taldenor.skyblockpv.utils.components.PvLayouts

enum class ForagingCategory(
    val hover: String,
    val icon: String,
    val type: KClass<out BaseForagingScreen>,
    val screen: (GameProfile, SkyBlockProfile?) -> BaseForagingScreen,
) {
    MAIN("Foraging", "JUNGLE_AXE", MainForagingScreen::class, ForagingCategoryMainClosure),
    SKILL_TREE("Skill Tree", "OAK_SAPLING", ForagingSkillTreeScreen::class, ForagingCategorySkillTreeClosure),
    ATTRIBUTES("Attributes", "ENCHANTED_BOOK", AttributeScreen::class, ForagingCategoryAttributesClosure),
    ;

    /**
     * isInstance also matches subclasses of the category's screen class.
     */
    fun toCategory(current: BaseForagingScreen) = Category(hover, icon, type.isInstance(current), screen)
}

abstract class BaseForagingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : AbstractCategorizedScreen("FORAGING", gameProfile, profile) {
    /**
     * The list is rebuilt on every read, so the selected flags always reflect this screen.
     */
    override val categories get() = ForagingCategory.entries.map { it.toCategory(this) }
    override fun getLayout(bg: DisplayWidget) = PvLayouts.vertical {}
}

/** The player's personal bests, and the gifts of each tree with the milestone of the repo's list they reach. */
class MainForagingScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseForagingScreen(gameProfile, profile) {
    override fun getLayout(bg: DisplayWidget) = PvLayouts.vertical(10) {
        val foraging = profile.foraging
        // With no foraging data or no bests, the column holds only its title.
        display(Displays.column(Displays.text("Personal bests"), *foraging?.personalBests?.bests.orEmpty().map { (id, best) -> Displays.text("$id $best") }.toTypedArray(), spacing = 2))
        display(Displays.column(
            Displays.text("Tree gifts"),
            getGifts("Fig", foraging?.treeGifts?.fig ?: 0, StaticForagingData.data.fig),
            getGifts("Mangrove", foraging?.treeGifts?.mangrove ?: 0, StaticForagingData.data.mangrove),
            spacing = 2,
        ))
    }

    /**
     * The milestone count is how many thresholds the gifts reach. For example, milestones [10, 50,
     * 100] with 60 gifts show 2/3, and 0 gifts show 0/3.
     */
    private fun getGifts(tree: String, gifts: Int, milestones: List<Int>) = Displays.text("$tree $gifts gifts (milestone ${milestones.count { it <= gifts }}/${milestones.size})")
}

class ForagingSkillTreeScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseForagingScreen(gameProfile, profile)
class AttributeScreen(gameProfile: GameProfile, profile: SkyBlockProfile? = null) : BaseForagingScreen(gameProfile, profile)

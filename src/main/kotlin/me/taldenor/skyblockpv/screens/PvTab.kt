/*
 * Lists the viewer's tabs, each with a tooltip, a repo item id for its icon and a factory that
 * builds its screen from a game profile and an optional SkyBlock profile. BaseWindowedPvScreen
 * draws one button per entry in declaration order. It marks a tab, and finds it in toTabState, by
 * comparing the entry name with the screen's name, so an entry's name must equal the name its
 * screen passes up.
 */
package me.taldenor.skyblockpv.screens

import com.mojang.authlib.GameProfile
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.FishingScreen
import me.taldenor.skyblockpv.screens.windowed.tabs.collection.CollectionCategories
import me.taldenor.skyblockpv.utils.PvPageState
import net.minecraft.class_1799
import tech.evberio.skyblockapi.api.remote.RepoItemsAPI

/** The viewer's tabs, in the order of the tab row; the first one opens for `/pv`. */
enum class PvTab(val hover: String, iconId: String, private val screen: (GameProfile, SkyBlockProfile?) -> BaseWindowedPvScreen) : PvPageState {
    MAIN("Main", "PLAYER_HEAD", PvTabMainClosure),
    INVENTORY("Inventory", "CHEST", PvTabInventoryClosure),
    COLLECTION("Collections", "PAINTING", PvTabCollectionClosure(CollectionCategories.Companion)),
    MINING("Mining", "DIAMOND_PICKAXE", PvTabMiningClosure),
    FORAGING("Foraging", "JUNGLE_SAPLING", PvTabForagingClosure),
    FARMING("Farming", "WHEAT", PvTabFarmingClosure),
    /**
     * getConstructor runs when the enum is initialised and throws NoSuchMethodException unless
     * FishingScreen has a public (GameProfile, SkyBlockProfile) constructor.
     */
    FISHING("Fishing", "FISHING_ROD", PvTabFishingClosure(FishingScreen::class.java.getConstructor(GameProfile::class.java, SkyBlockProfile::class.java))),
    RIFT("Rift", "MYCELIUM", PvTabRiftClosure),
    ;

    /**
     * Lazy, so the repo lookup waits until the icon is first drawn.
     */
    val icon: class_1799 by lazy { RepoItemsAPI.getItem(iconId) }

    override fun create(gameProfile: GameProfile, profile: SkyBlockProfile?) = screen(gameProfile, profile)
}

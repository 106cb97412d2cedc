/*
 * Lays out one column per CollectionAPI.collectionData category, side by side with 20 spacing.
 * Each column has the category title in title case, then one line per collection. The private
 * constructor means screens are built only through the companion invoke, which PvTab.COLLECTION
 * reaches through its closure.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.collection

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.CollectionAPI
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.screens.windowed.BaseWindowedPvScreen
import me.taldenor.skyblockpv.utils.components.PvLayouts

/** The collections tab: each category's collections with the player's amount and the tier it reaches. */
class CollectionCategories private constructor(gameProfile: GameProfile, profile: SkyBlockProfile?) : BaseWindowedPvScreen("COLLECTION", gameProfile, profile) {
    override fun create(bg: DisplayWidget) = addCentered(PvLayouts.horizontal(20) {
        CollectionAPI.collectionData.forEach { (category, data) ->
            display(Displays.column(Displays.text(category.lowercase().replaceFirstChar { it.uppercase() }), *data.items.map { (id, entry) ->
                val amount = profile.collection[id] ?: 0
                // The tier is the highest tier key whose required amount is at most the player's
                // amount. For example, tiers {1: 50, 2: 100, 3: 250} with 120 give tier 2; an
                // amount below every requirement, or a missing collection, gives 0.
                val tier = entry.tiers.filterValues { it <= amount }.keys.maxOfOrNull { it.toInt() } ?: 0
                Displays.text("${entry.name} $amount (tier $tier/${entry.maxTiers})")
            }.toTypedArray(), spacing = 2))
        }
    }, bg)

    companion object {
        operator fun invoke(gameProfile: GameProfile, profile: SkyBlockProfile?): BaseWindowedPvScreen = CollectionCategories(gameProfile, profile)
    }
}

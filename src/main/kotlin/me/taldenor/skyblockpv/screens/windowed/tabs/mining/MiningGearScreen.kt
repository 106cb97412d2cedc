/*
 * Builds the mining gear tab of a profile viewer and scores item stacks. getLayout lays out a row
 * of three parts, all fed from the shared profile: a gear panel, a tool panel, and a column
 * holding a drill detail plus a slot showing the total suspicious scrap count. The whole row is
 * then wrapped by scrapFooter. calculateItemScore turns an item's data into a points total. Each
 * kind of missing data adds zero points.
 */
package me.taldenor.skyblockpv.screens.windowed.tabs.mining

import com.mojang.authlib.GameProfile
import me.taldenor.lib.displays.DisplayWidget
import me.taldenor.lib.displays.Displays
import me.taldenor.skyblockpv.api.data.profile.SkyBlockProfile
import me.taldenor.skyblockpv.data.api.skills.MiningGear
import me.taldenor.skyblockpv.utils.components.PvLayouts
import me.taldenor.skyblockpv.utils.components.PvWidgets
import me.taldenor.skyblockpv.utils.displays.ExtraDisplays
import net.minecraft.class_1799
import net.minecraft.class_8133
import tech.evberio.skyblockapi.api.datatype.DataType
import tech.evberio.skyblockapi.api.datatype.DataTypes
import tech.evberio.skyblockapi.api.datatype.defaults.Gemstone
import tech.evberio.skyblockapi.api.datatype.getData
import tech.evberio.skyblockapi.api.remote.RepoItemsAPI
import tg7.tji4vf.kuafyn.I1o

/**
 * Both constructor values go straight to BaseMiningScreen, and profile defaults to null.
 */
class MiningGearScreen(
    gameProfile: GameProfile,
    profile: SkyBlockProfile? = null
) : BaseMiningScreen(gameProfile, profile) {

    override fun getLayout(bg: DisplayWidget): class_8133 {
        val layout = PvLayouts.horizontal(5, 0.5f) {
            widget(
                PvWidgets.gearPanel(
                    profile,
                    MiningGearScreenGetLayoutGearClosure(this@MiningGearScreen),
                    MiningGear.helmets,
                    MiningGear.chestplates,
                    MiningGear.leggings,
                    MiningGear.boots,
                    MiningGear.gloves,
                )
            )

            widget(
                PvWidgets.scrapPanel(
                    profile,
                    MiningGearScreenGetLayoutToolClosure(this@MiningGearScreen),
                    MiningGear.pickaxes,
                    I1o.Il0QO(""),
                )
            )

            vertical(5) {
                widget(
                    PvWidgets.gearDetail(
                        profile,
                        MiningGearScreenGetLayoutToolClosure(this@MiningGearScreen),
                        MiningGear.drills,
                        I1o.Il0QO(""),
                        1,
                    )
                )

                // first() throws if MiningGear.suspiciousScraps is empty.
                val suspiciousScrapId = MiningGear.suspiciousScraps.first()
                val scrapItem = RepoItemsAPI.getItem(suspiciousScrapId)

                // Scraps held in the inventory plus those stored in sacks
                var scrapsCount = profile.inventory?.items
                    ?.filter { it.getData(DataTypes.ID) == suspiciousScrapId }
                    ?.sumOf { it.method_7947() } ?: 0
                // The sack amount is added after the inventory sum. For example, 3 scraps held and
                // 10 in sacks shows 13. With no inventory, the count stays 0.
                profile.inventory?.sacks?.get(suspiciousScrapId)?.let { amount -> scrapsCount += amount.toInt() }

                display(
                    ExtraDisplays.inventorySlot(
                        Displays.padding(
                            4,
                            Displays.item(
                                scrapItem,
                                showTooltip = true,
                                customStackText = scrapsCount,
                            ),
                        ),
                    )
                )
            }
        }

        // The finished row is returned inside the footer rather than on its own.
        return PvWidgets.scrapFooter(I1o.Il0QO(""), layout)
    }

    /**
     * Each block below adds points, so the result is never negative.
     */
    internal fun calculateItemScore(itemStack: class_1799): Int {
        fun <T> getData(type: DataType<T>): T? = itemStack.getData(type)

        var score = 0

        score += 1.takeIf { getData(DataTypes.RECOMBOBULATOR) == true } ?: 0

        // find takes only the first matching key in map order and adds its level.
        score += getData(DataTypes.ENCHANTMENTS)?.let { enchantments ->
            enchantments.keys
                .find { it.startsWith(I1o.Il0QO("")) }
                ?.let { key -> enchantments[key] } ?: 0
        } ?: 0

        // Only positive values count. A non-Jasper gem at quality ordinal 4 gives 1, and a Jasper
        // at ordinal 3 also gives 1.
        score += getData(DataTypes.GEMSTONES)
            ?.map { (gem, _, quality) ->
                if (gem == Gemstone.JASPER) quality.ordinal - 2 else quality.ordinal - 3
            }
            ?.filter { v -> v >= 1 }
            ?.sum() ?: 0

        score += getData(DataTypes.DIVAN_POWDER_COATING) ?: 0

        // Each enchantment above level 4 adds its excess, so level 6 adds 2 and level 4 adds 0.
        // The enchantment matched above is counted again here.
        score += getData(DataTypes.ENCHANTMENTS)
            ?.map { it.value - 4 }
            ?.filter { it > 0 }?.sum() ?: 0

        score += if (getData(DataTypes.MODIFIER) != null) 1 else 0

        // Rarity ordinal minus 2, clamped to 0..3. Ordinal 1 gives 0, ordinal 4 gives 2, and
        // ordinal 7 gives 3.
        score += (getData(DataTypes.RARITY)?.ordinal ?: 0).let { (it - 2).coerceIn(0, 3) }

        // Each of these three parts adds 1 when it is present.
        score += if (getData(DataTypes.FUEL_TANK) != null) 1 else 0
        score += if (getData(DataTypes.ENGINE) != null) 1 else 0
        score += if (getData(DataTypes.UPGRADE_MODULE) != null) 1 else 0

        return score
    }
}

/*
 * Collects a fixed set of singleton objects from the library's packages into one list and passes
 * each to a function the caller supplies. The caller decides what is done with each object; this
 * code fixes only which objects take part and the order they are visited in.
 */
package me.taldenor.lib.generated

import me.taldenor.lib.MeowddingLib
import me.taldenor.lib.compat.IrisCompatability
import me.taldenor.lib.compat.meowdding.MeowddingConfigTranslationChecker
import me.taldenor.lib.compat.meowdding.MeowddingFeatures
import me.taldenor.lib.compat.meowdding.MeowddingModsParser
import me.taldenor.lib.compat.meowdding.MeowddingModsScreen
import me.taldenor.lib.config.MeowddingLibConfig
import me.taldenor.lib.dev.EnchantmentGuideParser
import me.taldenor.lib.dev.MlibDevUtils
import me.taldenor.lib.dev.OverlayTest
import me.taldenor.lib.dev.REITest
import me.taldenor.lib.dev.TestCommands
import me.taldenor.lib.overlays.Overlays
import me.taldenor.lib.repo.AccessoryRepoData
import me.taldenor.lib.repo.EnchantmentRepoData
import me.taldenor.lib.repo.SacksRepoData
import me.taldenor.lib.repo.TreeNodes
import me.taldenor.lib.utils.MeowddingKeybind
import me.taldenor.lib.utils.RemoteRepoDelegate
import me.taldenor.lib.utils.SkyblockPackInfo
import me.taldenor.lib.utils.mod.data.MeowddingProfileStorageData
import me.taldenor.lib.utils.mod.data.MeowddingStorageData
import me.taldenor.lib.utils.strings.BaseRemoteStrings
import me.taldenor.lib.waypoints.MeowddingWaypointHandler

object MeowddingLibModules {
    /**
     * Entries are applied in exactly this order, so MeowddingLib, placed last, is visited after
     * every other object.
     */
    val collected: List<Any> = listOf<Any>(IrisCompatability, MeowddingModsParser, MeowddingConfigTranslationChecker, MeowddingModsScreen, MeowddingFeatures, MeowddingWaypointHandler, MeowddingLibConfig, Overlays, BaseRemoteStrings, MeowddingKeybind, RemoteRepoDelegate, SkyblockPackInfo, MeowddingProfileStorageData, MeowddingStorageData, TestCommands, EnchantmentGuideParser, OverlayTest, REITest, MlibDevUtils, AccessoryRepoData, EnchantmentRepoData, SacksRepoData, TreeNodes, MeowddingLib)

    /**
     * Calls the applicator once per entry on every call, so calling init twice applies each object
     * twice. An exception thrown by the applicator skips the remaining entries.
     */
    fun init(applicator: (Any) -> Unit) {
        collected.forEach(applicator)
    }
}

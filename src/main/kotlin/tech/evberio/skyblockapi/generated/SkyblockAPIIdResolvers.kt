/*
 * Lists thirteen IdResolver objects in a fixed order and exposes init, which passes each of them,
 * in that order, to a callback chosen by the caller; what is done with each resolver rests on that
 * callback.
 */
package tech.evberio.skyblockapi.generated

import tech.evberio.skyblockapi.api.remote.api.resolvers.AttributeMenuResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.BaitSackIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.BazaarEnchantmentIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.DefaultIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.DolphinMilestonesResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.EnchantmentGuideIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.EnchantmentTableAndHexEnchantmentIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.HuntingBoxResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.IdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.OringoIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.RockMilestonesResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.RuneSackIdResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.TrophyFishResolver
import tech.evberio.skyblockapi.api.remote.api.resolvers.TrophyFrogResolver

object SkyblockAPIIdResolvers {
    /**
     * The entries are object singletons, so the list holds the same instances on every access, and
     * the order written here is the order in which init delivers them.
     */
    val collected: List<IdResolver> = listOf(
        AttributeMenuResolver,
        HuntingBoxResolver,
        OringoIdResolver,
        DefaultIdResolver,
        EnchantmentTableAndHexEnchantmentIdResolver,
        BazaarEnchantmentIdResolver,
        EnchantmentGuideIdResolver,
        BaitSackIdResolver,
        RuneSackIdResolver,
        RockMilestonesResolver,
        TrophyFishResolver,
        TrophyFrogResolver,
        DolphinMilestonesResolver,
    )

    /**
     * The callback takes Any, so resolvers arrive without their IdResolver type, and calling init
     * twice hands every resolver over twice.
     */
    public fun init(applicator: (Any) -> Unit) {
        collected.forEach(applicator)
    }
}

package tech.evberio.skyblockapi.generated

import tech.evberio.skyblockapi.api.remote.api.resolvers.IdResolver

internal object SkyblockAPIIdResolvers {
    val collected: List<IdResolver> = listOf(
        tech.evberio.skyblockapi.api.remote.api.resolvers.RockMilestonesResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.TrophyFishResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.TrophyFrogResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.DolphinMilestonesResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.AttributeMenuResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.OringoIdResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.HuntingBoxResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.EnchantmentTableAndHexEnchantmentIdResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.BazaarEnchantmentIdResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.EnchantmentGuideIdResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.DefaultIdResolver,
        tech.evberio.skyblockapi.api.remote.api.resolvers.RuneSackIdResolver,
    )

    fun init(applicator: (Any) -> Unit) {
        collected.forEach { applicator(it) }
    }
}

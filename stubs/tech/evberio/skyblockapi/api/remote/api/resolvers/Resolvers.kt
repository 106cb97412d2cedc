// Stand-in for the SkyBlock API library's id resolvers listed in its generated SkyblockAPIIdResolvers (no behaviour here).
package tech.evberio.skyblockapi.api.remote.api.resolvers

interface IdResolver

object IdResolverKind
object AttributeMenuResolver : IdResolver
object BaitSackIdResolver : IdResolver
object BazaarEnchantmentIdResolver : IdResolver
object DefaultIdResolver : IdResolver
object DolphinMilestonesResolver : IdResolver
object EnchantmentGuideIdResolver : IdResolver
object EnchantmentTableAndHexEnchantmentIdResolver : IdResolver
object HuntingBoxResolver : IdResolver
object OringoIdResolver : IdResolver
object RockMilestonesResolver : IdResolver
object RuneSackIdResolver : IdResolver
object TrophyFishResolver : IdResolver
object TrophyFrogResolver : IdResolver

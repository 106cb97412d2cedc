// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.repo.apis objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.repo.apis

object RepoQueryCommands
object SkyBlockAttributesRepo
object SkyBlockEnchantmentsRepo
object SkyBlockPetsRepo
object SkyBlockPotionsRepo
object SkyBlockRunesRepo

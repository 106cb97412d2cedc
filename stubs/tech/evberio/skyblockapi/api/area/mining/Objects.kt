// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.area.mining objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.area.mining

object CommissionsAPI
object GlaciteAPI
object HollowsAPI
object MiningBlock

// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.area.hub objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.area.hub

object CarnivalAPI
object ElectionAPI { fun debug() {} }
object FarmhouseAPI
object SpookyFestivalAPI

// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.data objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.data

object SkyBlockCategory
object StoredData

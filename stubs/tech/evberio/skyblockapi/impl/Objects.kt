// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.impl objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.impl

object ChestDump
object DevToggleScreen
object HypixelPackLoader
object ProfileDeleter

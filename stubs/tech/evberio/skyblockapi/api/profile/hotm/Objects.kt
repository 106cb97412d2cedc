// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.hotm objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.hotm

object CrystalAPI
object HotmAPI
object PowderAPI

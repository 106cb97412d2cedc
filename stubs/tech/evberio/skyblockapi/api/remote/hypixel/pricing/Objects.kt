// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.remote.hypixel.pricing objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.remote.hypixel.pricing

object BazaarAPI
object LowestBinAPI

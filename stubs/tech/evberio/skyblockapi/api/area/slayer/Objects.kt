// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.area.slayer objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.area.slayer

object SlayerAPI { fun debug() {} }

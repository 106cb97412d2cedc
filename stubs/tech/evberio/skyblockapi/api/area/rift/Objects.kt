// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.area.rift objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.area.rift

object RiftAPI

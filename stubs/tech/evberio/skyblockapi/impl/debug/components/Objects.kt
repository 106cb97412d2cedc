// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.impl.debug.components objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.impl.debug.components

object AbstractComponentViewer

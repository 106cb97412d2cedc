// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.impl.debug objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.impl.debug

object DebugActionBar
object DebugChat
object DebugCommands
object DebugEntities
object DebugHudElement
object DebugInventory
object DebugItems
object DebugPackets
object DebugTabWidgets
object DebugTooltips
object WorldRenderDebug

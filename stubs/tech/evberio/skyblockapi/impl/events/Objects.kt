// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.impl.events objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.impl.events

object HypixelEventHandler
object MiscEventHandler
object PacketEventHandler
object ScoreboardEventHandler
object ScreenEventHandler
object TabListEventHandler

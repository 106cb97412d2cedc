// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.impl.events.profile objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.impl.events.profile

object ProfileLevelEventHandler

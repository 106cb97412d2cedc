// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.hotf objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.hotf

object HotfAPI
object WhispersAPI

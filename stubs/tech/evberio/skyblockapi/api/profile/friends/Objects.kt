// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.friends objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.friends

object FriendsAPI

// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.party objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.party

object PartyAPI
object PartyFinderAPI

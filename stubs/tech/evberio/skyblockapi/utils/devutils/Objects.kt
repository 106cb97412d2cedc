// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.utils.devutils objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.utils.devutils

object SkyBlockApiDevUtils

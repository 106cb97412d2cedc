// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.utils.lazy objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.utils.lazy

object RegistryBoundLazy

// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.data.stored objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.data.stored

object AttributeStorage
object CrystalStorage
object MuseumStorage
object PlayerCacheStorage
object PlayerStorageStorage
object SacksStorage

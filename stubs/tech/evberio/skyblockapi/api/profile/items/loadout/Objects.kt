// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.items.loadout objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.items.loadout

object ArmorWardrobeAPI
object EquipmentWardrobeAPI
object LoadoutAPI

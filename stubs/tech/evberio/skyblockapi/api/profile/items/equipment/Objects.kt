// Stand-in for the SkyBlock API library's tech.evberio.skyblockapi.api.profile.items.equipment objects named only in its generated lists (no behaviour here).
package tech.evberio.skyblockapi.api.profile.items.equipment

object EquipmentAPI { fun debug() {} }

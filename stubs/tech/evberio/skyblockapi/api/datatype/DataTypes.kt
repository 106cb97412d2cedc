// Stand-in for the SkyBlock API library's item data types: each reads one value from an ItemStack's custom data (Hypixel ExtraAttributes keys).
package tech.evberio.skyblockapi.api.datatype

import net.minecraft.class_1799
import net.minecraft.class_2487
import tech.evberio.skyblockapi.api.datatype.defaults.Gemstone
import tech.evberio.skyblockapi.api.datatype.defaults.GemstoneQuality
import tech.evberio.skyblockapi.api.datatype.defaults.GemstoneSlot
import tech.evberio.skyblockapi.api.datatype.defaults.SkyBlockRarity

class DataType<T>(private val reader: (class_2487) -> T?) {
    fun read(data: class_2487): T? = reader(data)
}

fun <T> class_1799.getData(type: DataType<T>): T? = type.read(customData)

object DataTypes {
    private fun string(key: String) = DataType { it.getString(key).orElse(null) }
    private inline fun <reified E : Enum<E>> enumOf(name: String?): E? = enumValues<E>().firstOrNull { it.name == name?.uppercase() }

    val ID = string("id")
    val RECOMBOBULATOR = DataType { tag -> tag.getInt("rarity_upgrades").map { it > 0 }.orElse(null) }
    val ENCHANTMENTS = DataType { tag ->
        tag.getCompound("enchantments").map { e -> e.keySet().associateWith { e.getInt(it).orElse(0) } }.orElse(null)
    }
    val GEMSTONES = DataType { tag ->
        tag.getCompound("gems").map { gems ->
            gems.keySet().filter { !it.endsWith("_gem") && it != "unlocked_slots" }.mapNotNull { slot ->
                val quality = gems.getString(slot).or { gems.getCompound(slot).flatMap { it.getString("quality") } }.orElse(null)
                val gem = enumOf<Gemstone>(slot.substringBeforeLast('_')) ?: enumOf<Gemstone>(gems.getString("${slot}_gem").orElse(null))
                val q = enumOf<GemstoneQuality>(quality)
                if (gem != null && q != null) GemstoneSlot(gem, slot, q) else null
            }
        }.orElse(null)
    }
    val DIVAN_POWDER_COATING = DataType { it.getInt("divan_powder_coating").orElse(null) }
    val MODIFIER = string("modifier")
    val RARITY = DataType { enumOf<SkyBlockRarity>(it.getString("rarity").orElse(null)) }
    val FUEL_TANK = string("drill_part_fuel_tank")
    val ENGINE = string("drill_part_engine")
    val UPGRADE_MODULE = string("drill_part_upgrade_module")
}

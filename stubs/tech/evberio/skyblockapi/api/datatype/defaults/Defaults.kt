// Stand-in for the SkyBlock API library's default data values (gemstones, rarities) and its data-type objects listed in the generated modules.
package tech.evberio.skyblockapi.api.datatype.defaults

enum class Gemstone { RUBY, AMETHYST, JADE, SAPPHIRE, AMBER, TOPAZ, JASPER, OPAL, AQUAMARINE, CITRINE, ONYX, PERIDOT }

enum class GemstoneQuality { ROUGH, FLAWED, FINE, FLAWLESS, PERFECT }

/** One filled gemstone slot of an item: the gem, the slot key (e.g. `JADE_0`, `COMBAT_0`) and its quality. */
data class GemstoneSlot(val gemstone: Gemstone, val slot: String, val quality: GemstoneQuality)

enum class SkyBlockRarity { COMMON, UNCOMMON, RARE, EPIC, LEGENDARY, MYTHIC, DIVINE, SPECIAL, VERY_SPECIAL, ULTIMATE, ADMIN }

object GenericDataTypes
object LoreDataTypes
object MiningDataTypes
object PersonalAccessoryDataTypes

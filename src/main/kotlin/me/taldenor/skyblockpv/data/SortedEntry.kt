package me.taldenor.skyblockpv.data

/** Fixed orders of SkyBlock values, lowest first. */
enum class SortedEntry(val list: List<String>) {
    RARITY(listOf("COMMON", "UNCOMMON", "RARE", "EPIC", "LEGENDARY", "MYTHIC", "DIVINE", "SPECIAL", "VERY_SPECIAL")),
}

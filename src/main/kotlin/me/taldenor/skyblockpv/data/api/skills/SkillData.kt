/*
 * Holds a skill's name, its maximum level and a map from each level to a Long value.
 */
package me.taldenor.skyblockpv.data.api.skills

@Suppress("unused")
data class SkillData(
    val name: String,
    val maxLevel: Int,
    val skillLevels: Map<Int, Long>,
)

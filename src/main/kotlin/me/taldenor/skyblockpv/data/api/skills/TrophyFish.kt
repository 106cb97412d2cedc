/*
 * Trophy fish tiers, matched as lowercase key suffixes, and a count per fish.
 */
package me.taldenor.skyblockpv.data.api.skills

enum class TrophyFishTier { BRONZE, SILVER, GOLD, DIAMOND }

data class TrophyFish(val name: String, val tier: TrophyFishTier, val count: Int)

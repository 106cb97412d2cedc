/*
 * Farming medal kinds; profile medal keys are matched to these names ignoring case.
 */
package me.taldenor.skyblockpv.data.api.skills.farming

enum class MedalType { BRONZE, SILVER, GOLD, PLATINUM, DIAMOND }

/*
 * Immutable value holding one SkyBlock item ID, compared by value like any data class.
 */
package me.taldenor.skyblockpv.data.api.skills.farming

import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

data class CommissionBonusReward(
    val itemId: SkyBlockId
)

/*
 * Immutable record pairing an original item and amount with a second item and amount, all compared
 * by value.
 */
package me.taldenor.skyblockpv.data.api.skills.farming

import tech.evberio.skyblockapi.api.remote.api.SkyBlockId

data class CommissionRequirement(
    val originalItem: SkyBlockId,
    val originalAmount: Int,
    val item: SkyBlockId,
    val amount: Int,
)

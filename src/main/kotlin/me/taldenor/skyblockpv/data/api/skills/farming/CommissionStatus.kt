/*
 * Two statuses, each carrying a color written as a hexadecimal Int constant.
 */
package me.taldenor.skyblockpv.data.api.skills.farming

enum class CommissionStatus(val color: Int) {
    NOT_STARTED(0x55FF55),
    STARTED(0xFF5555)
}

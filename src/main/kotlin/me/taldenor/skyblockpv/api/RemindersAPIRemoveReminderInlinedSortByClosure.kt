/*
 * Same ascending-timestamp ordering as the add comparator, so both sorts agree.
 */
package me.taldenor.skyblockpv.api

class RemindersAPIRemoveReminderInlinedSortByClosure : Comparator<Reminder> {
    override fun compare(a: Reminder, b: Reminder): Int =
        compareValues(a.timestamp, b.timestamp)
}

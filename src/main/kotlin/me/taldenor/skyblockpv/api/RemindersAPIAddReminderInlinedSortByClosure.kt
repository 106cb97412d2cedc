/*
 * Orders reminders by ascending timestamp; equal timestamps compare as zero.
 */
package me.taldenor.skyblockpv.api

class RemindersAPIAddReminderInlinedSortByClosure : Comparator<Reminder> {
    override fun compare(a: Reminder, b: Reminder): Int =
        compareValues(a.timestamp, b.timestamp)
}

package me.taldenor.skyblockpv.api

class RemindersAPIRemoveReminderInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as Reminder).timestamp, (b as Reminder).timestamp)
}

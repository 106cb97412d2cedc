package me.taldenor.skyblockpv.api

class RemindersAPIAddReminderInlinedSortByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as Reminder).timestamp, (b as Reminder).timestamp)
}

package me.taldenor.skyblockpv.api

/** Reminders kept in the order they are due. */
object RemindersAPI {
    private val reminders = mutableListOf<Reminder>()

    val all: List<Reminder> get() = synchronized(reminders) { reminders.toList() }

    fun addReminder(reminder: Reminder) = synchronized(reminders) {
        reminders += reminder
        reminders.sortWith(RemindersAPIAddReminderInlinedSortByClosure())
    }

    fun removeReminder(id: String) = synchronized(reminders) {
        reminders.removeAll { it.id == id }
        reminders.sortWith(RemindersAPIRemoveReminderInlinedSortByClosure())
    }
}

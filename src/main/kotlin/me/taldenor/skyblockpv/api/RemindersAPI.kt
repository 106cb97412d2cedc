/*
 * Keeps reminders in one list that is sorted again after each add or removal; all exposes that
 * same list, so readers see later changes.
 */
package me.taldenor.skyblockpv.api

/** Reminders kept in the order they are due. */
object RemindersAPI {
    private val reminders = mutableListOf<Reminder>()

    val all: List<Reminder> get() = reminders

    fun addReminder(reminder: Reminder) {
        reminders += reminder
        reminders.sortWith(RemindersAPIAddReminderInlinedSortByClosure())
    }

    fun removeReminder(id: String) {
        // Removes every reminder with the id; ids are not checked for duplicates when adding.
        reminders.removeAll { it.id == id }
        reminders.sortWith(RemindersAPIRemoveReminderInlinedSortByClosure())
    }
}

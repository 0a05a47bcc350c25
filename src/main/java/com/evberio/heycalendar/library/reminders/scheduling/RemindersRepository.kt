/*
 * Returns the reminders due from the current moment through the next seven days as display models,
 * converting each stored event and reminder pair with toDisplayReminder.
 */
package com.evberio.heycalendar.library.reminders.scheduling

import com.evberio.heycalendar.library.models.models.Reminder
import com.evberio.heyshared.library.datetime.DateTimeProvider
import java.time.Instant
import mappers.toDisplayReminder

class RemindersRepository(
    private val localSource: RemindersLocalSource,
    dateTimeProvider: DateTimeProvider,
) {
    suspend fun loadUpcomingReminders(): List<Reminder> {
        val now = Instant.now()
        return localSource
            .loadReminders(now)
            .map { it.toDisplayReminder() }
    }
}

package mappers

import com.evberio.heycalendar.library.models.models.Reminder
import relations.EventReminderPair

/**
 * The reminder as the notifications show it: the reminder's id and time with the title, times,
 * place, description and join link of its event.
 */
fun EventReminderPair.toDisplayReminder(): Reminder =
    Reminder(
        id = reminder.id,
        eventId = event.id,
        remindAt = reminder.remindAt,
        title = event.title,
        description = event.description,
        startsAt = event.startsAt,
        endsAt = event.endsAt,
        allDay = event.allDay,
        location = event.location,
        joinLink = event.joinLink,
    )

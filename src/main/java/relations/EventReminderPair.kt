package relations

import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbReminder

/** A reminder with the realized event it belongs to (reminders.event_id = events.id). */
data class EventReminderPair(
    val event: DbRealizedEvent,
    val reminder: DbReminder,
)

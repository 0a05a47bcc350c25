/*
 * Runs a bound reminder query and returns, for each reminder row, an EventReminderPair of the
 * DbReminder read from that row and the DbRealizedEvent it points to through event_id. The cursor
 * is walked twice: first to gather the event ids into events, which dao.loadEvents then fills in,
 * and then, after a rewind, to build the pairs by looking each reminder's event up there. Both
 * passes and the event load run inside one database transaction.
 */
package app.database.dao

import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbReminder
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.ReminderId
import converters.DateTimeParser
import io.sentry.J0_2
import io.sentry.SpanStatus
import relations.EventReminderPair
import java.util.concurrent.Callable

/**
 * Paired-row reads from ReminderDao: reminders together with their realized events, which are
 * loaded in a single pass over the collected event ids. Every kind runs the same read, inside one
 * transaction, and releases the statement.
 *
 * (Kotlin form of ReminderEventsCall.java, which cannot build the value-class ids.)
 */
class ReminderEventsCall(
    @JvmField val dao: EventDao,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val span = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.ReminderDao")
        val db = dao.database
        // The transaction opens before the query runs and is marked successful only after every
        // pair is built; a throw anywhere ends it unmarked in the outer finally.
        db.beginTransaction()
        try {
            val cursor = android.support.v4.media.session.g_2.J(db, statement, true)
            try {
                val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
                val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
                val eventIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "event_id")
                val remindAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "remind_at")
                val durationIndex = AppUtils.getColumnIndexOrThrow(cursor, "duration")
                val summaryIndex = AppUtils.getColumnIndexOrThrow(cursor, "summary")
                val labelIndex = AppUtils.getColumnIndexOrThrow(cursor, "label")
                // The first pass collects the event ids; the events are then loaded in one go.
                val events = androidx.collection.o_2<DbRealizedEvent?>(null)
                while (cursor.moveToNext()) {
                    events.e(cursor.getLong(eventIdIndex), null)
                }
                // Position -1 is before the first row, so the second loop's moveToNext starts
                // again at row 0; without this rewind the second loop would add nothing.
                cursor.moveToPosition(-1)
                // This must run after the first pass has entered every id and before the second
                // pass reads from events.
                dao.loadEvents(events)
                val result = ArrayList<EventReminderPair>(cursor.count)
                while (cursor.moveToNext()) {
                    val reminder = DbReminder(
                        ReminderId(cursor.getLong(idIndex)),
                        CalendarId(cursor.getLong(calendarIdIndex)),
                        RealizedEventId(cursor.getLong(eventIdIndex)),
                        DateTimeParser.parseInstant(cursor.getString(remindAtIndex))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                        DateTimeParser.parseDuration(cursor.getString(durationIndex))
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL."),
                        cursor.getString(summaryIndex),
                        cursor.getString(labelIndex),
                    )
                    // A reminder whose event_id has no loaded event throws instead of being
                    // dropped, so one dangling reference fails the whole call.
                    val event = events.b(cursor.getLong(eventIdIndex))
                        ?: throw IllegalStateException("Relationship item 'event' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'event_id' and entityColumn named 'id'.")
                    result.add(EventReminderPair(event, reminder))
                }
                db.setTransactionSuccessful()
                span?.a(SpanStatus.OK)
                return result
            } finally {
                cursor.close()
                // The statement is released at the end of every run, whatever kind is.
                statement.release()
            }
        } finally {
            db.endTransaction()
            span?.m()
        }
    }
}

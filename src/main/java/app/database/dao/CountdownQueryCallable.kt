package app.database.dao

import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import converters.DateTimeParser
import io.sentry.J0_2
import relations.CountdownWithEventStart
import relations.CountdownWithTitle
import java.util.concurrent.Callable

/**
 * Runs one of two countdown list reads chosen by param. A param of 0 pairs each row with its event
 * start Instant and releases the query after one call. Any other value pairs each row with a title
 * and does not release the query in call; param 1 releases it in finalize.
 *
 * (Kotlin form of CountdownQueryCallable.java, which cannot build the value-class ids.)
 */
class CountdownQueryCallable(
    @JvmField val dao: CountdownDaoImpl,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val param: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val span = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CountdownDao")
        val cursor = android.support.v4.media.session.g_2.J(dao.db, query, false)
        try {
            val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
            val parentIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "parent_id")
            val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
            val eventIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "event_id")
            val startsAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
            val endsAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
            val labelIndex = AppUtils.getColumnIndexOrThrow(cursor, "label")
            val recurringIndex = AppUtils.getColumnIndexOrThrow(cursor, "recurring")
            val extraIndex = AppUtils.getColumnIndexOrThrow(cursor, if (param == 0) "event_starts_at" else "title")
            // Presized to the row count. Zero rows give an empty list.
            val list = ArrayList<Any>(cursor.count)
            while (cursor.moveToNext()) {
                // With param 0 event_starts_at is parsed first, so a row whose event start does not
                // parse fails before its other columns are read.
                val eventStartsAt = if (param == 0) {
                    DateTimeParser.parseInstant(cursor.getString(extraIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                } else {
                    null
                }
                val countdown = DbRealizedCountdown(
                    RealizedCountdownId(cursor.getLong(idIndex)),
                    if (cursor.isNull(parentIdIndex)) null else RealizedCountdownId(cursor.getLong(parentIdIndex)),
                    CalendarId(cursor.getLong(calendarIdIndex)),
                    RealizedEventId(cursor.getLong(eventIdIndex)),
                    DateTimeParser.parseLocalDate(cursor.getString(startsAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                    DateTimeParser.parseLocalDate(cursor.getString(endsAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                    cursor.getString(labelIndex),
                    cursor.getInt(recurringIndex) != 0,
                )
                list.add(
                    if (eventStartsAt != null) {
                        CountdownWithEventStart(countdown, eventStartsAt)
                    } else {
                        // title is passed through unparsed; only starts_at and ends_at are checked.
                        CountdownWithTitle(countdown, cursor.getString(extraIndex))
                    },
                )
            }
            return list
        } finally {
            cursor.close()
            span?.m()
            if (param == 0) query.release()
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        if (param == 1) query.release()
    }
}

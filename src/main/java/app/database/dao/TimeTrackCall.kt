/*
 * Maps the rows of one prepared statement, run against the DAO's database, into the result a
 * Callable caller gets back. The kind chosen at construction fixes the shape of that result.
 * Column indexes are looked up by name once per call, and one row-reading lambda serves both the
 * single-track and list paths. The cursor is closed at the end of every call, but call never
 * releases the statement; only finalize does.
 */
package app.database.dao

import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import converters.DateTimeParser
import io.sentry.J0_2
import java.util.concurrent.Callable

/**
 * Read paths for TimeTrackDao: kind 0 a list of the strings of the first column, 1 to 3 one track
 * (the first row, or null), any other kind a list of tracks.
 *
 * (Kotlin form of TimeTrackCall.java, which cannot build the value-class ids.)
 */
class TimeTrackCall(
    @JvmField val dao: TodoBulkDao,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val span = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao")
        val cursor = android.support.v4.media.session.g_2.J(dao.db, statement, false)
        try {
            // Kind 0 returns before any column lookup, so its query needs none of the track
            // columns, and no rows give an empty list.
            if (kind == 0) {
                val result = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    // Column 0 is read by position, whatever its name.
                    result.add(cursor.getString(0))
                }
                return result
            }
            // Each index is looked up once, before the first row, and reused for every row.
            val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
            val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
            val categoryIndex = AppUtils.getColumnIndexOrThrow(cursor, "category")
            val notesIndex = AppUtils.getColumnIndexOrThrow(cursor, "notes")
            val startsAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
            val endsAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
            val completedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "completed_at")
            // The lambda reads whichever row the cursor is on, so it may run only after
            // moveToFirst or moveToNext returned true. If starts_at or ends_at does not parse, it
            // throws, which ends the call.
            val read = {
                DbTimeTrack(
                    TimeTrackId(cursor.getLong(idIndex)),
                    CalendarId(cursor.getLong(calendarIdIndex)),
                    if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex),
                    if (cursor.isNull(notesIndex)) null else cursor.getString(notesIndex),
                    DateTimeParser.parseInstant(cursor.getString(startsAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    DateTimeParser.parseInstant(cursor.getString(endsAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    // A non-null completed_at that does not parse also ends up null.
                    if (cursor.isNull(completedAtIndex)) null else DateTimeParser.parseInstant(cursor.getString(completedAtIndex)),
                )
            }
            // Kinds 1, 2 and 3 share this path: rows after the first are ignored, and no rows give
            // null.
            if (kind in 1..3) {
                return if (cursor.moveToFirst()) read() else null
            }
            // Every kind outside 0 to 3, such as 4 or -1, gets the full list here.
            val result = ArrayList<DbTimeTrack>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read())
            }
            return result
        } finally {
            // This runs on every exit, including a throw from a column lookup or a required
            // timestamp.
            cursor.close()
            span?.m()
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        statement.release()
    }
}

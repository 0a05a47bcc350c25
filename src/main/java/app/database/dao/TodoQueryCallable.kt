package app.database.dao

import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TodoId
import converters.DateTimeParser
import io.sentry.J0_2
import java.util.concurrent.Callable

/**
 * param 0 reads the first todo of the query, or null, and releases the query; any other value reads
 * a list and leaves the query for finalize (param 1).
 *
 * (Kotlin form of TodoQueryCallable.java, which cannot build the value-class ids.)
 */
class TodoQueryCallable(
    @JvmField val dao: TodoDao,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val param: Int,
) : Callable<Any?> {

    /**
     * The cursor is closed in finally, so it is closed even when a column lookup or a date parse
     * throws.
     */
    override fun call(): Any? {
        val span = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TodoDao")
        val cursor = android.support.v4.media.session.g_2.J(dao.db, query, false)
        try {
            val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
            val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
            val titleIndex = AppUtils.getColumnIndexOrThrow(cursor, "title")
            val startsAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "starts_at")
            val endsAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "ends_at")
            val completedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "completed_at")
            val positionIndex = AppUtils.getColumnIndexOrThrow(cursor, "position")
            // starts_at and ends_at must parse as LocalDate or the call throws. completed_at is
            // parsed as an Instant, not a date, and position is read as an int.
            val read = {
                DbTodo(
                    TodoId(cursor.getLong(idIndex)),
                    CalendarId(cursor.getLong(calendarIdIndex)),
                    cursor.getString(titleIndex),
                    DateTimeParser.parseLocalDate(cursor.getString(startsAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                    DateTimeParser.parseLocalDate(cursor.getString(endsAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                    // completed_at is optional; a SQL NULL skips the parser.
                    if (cursor.isNull(completedAtIndex)) null else DateTimeParser.parseInstant(cursor.getString(completedAtIndex)),
                    cursor.getInt(positionIndex),
                )
            }
            if (param == 0) {
                return if (cursor.moveToFirst()) read() else null
            }
            // The list is sized from cursor.count, and any param other than 0 reaches this path.
            val list = ArrayList<DbTodo>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(read())
            }
            return list
        } finally {
            cursor.close()
            span?.m()
            // The release sits in finally, so a param 0 query is handed back even when reading its
            // row throws.
            if (param == 0) query.release()
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        // finalize skips param 0 because call has already released that query. For param 1 the
        // release waits until the object is garbage-collected.
        if (param == 1) query.release()
    }
}

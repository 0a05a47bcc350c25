/*
 * Maps the rows of a bound Room query on habit completions to DbHabitCompletion values, either as
 * a single row or as a list, when the query is run as a Callable. The column positions are looked
 * up by name once per call and shared by one row-reading lambda that both result shapes use. The
 * cursor is closed on every exit from call, including a throw from the lambda. Whether the
 * statement is released there or in finalize depends on kind, so a kind 1 statement stays bound
 * after call returns.
 */
package app.database.dao

import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.HabitCompletionId
import com.evberio.heycalendar.library.models.models.HabitId
import converters.DateTimeParser
import io.sentry.J0_2
import java.util.concurrent.Callable

/**
 * kind 0 reads the first completion of the query, or null, and releases the query; any other kind
 * reads a list and leaves the query for finalize (kind 1).
 *
 * (Kotlin form of HabitCompletionQuery.java, which cannot build the value-class ids.)
 */
class HabitCompletionQuery(
    @JvmField val dao: HabitCompletionDaoImpl,
    @JvmField val statement: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val span = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.HabitCompletionDao")
        val cursor = android.support.v4.media.session.g_2.J(dao.db, statement, false)
        try {
            val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
            val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
            val habitIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "habit_id")
            val completedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, "completed_at")
            // A completed_at for which the parser returns null throws here, which aborts the whole
            // read rather than skipping the row.
            val read = {
                DbHabitCompletion(
                    HabitCompletionId(cursor.getLong(idIndex)),
                    CalendarId(cursor.getLong(calendarIdIndex)),
                    HabitId(cursor.getLong(habitIdIndex)),
                    DateTimeParser.parseLocalDate(cursor.getString(completedAtIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                )
            }
            if (kind == 0) {
                return if (cursor.moveToFirst()) read() else null
            }
            // The cursor's row count presizes the list; a query with no rows gives an empty list,
            // not null.
            val result = ArrayList<DbHabitCompletion>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read())
            }
            return result
        } finally {
            cursor.close()
            span?.m()
            if (kind == 0) statement.release()
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        if (kind == 1) statement.release()
    }
}

/*
 * Reads day title rows from a Room query on the DAO's database, finding the four columns by name
 * before any row is read. One closure builds each DbDayTitle, so the single-row path and the list
 * path parse rows alike. The query is released in the finally for param 0, and for param 1 only
 * when the object is finalized.
 */
package app.database.dao

import androidx.room.RoomSQLiteQuery
import app.util2.AppUtils
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayTitleId
import converters.DateTimeParser
import io.sentry.J0_2
import java.util.concurrent.Callable

/**
 * param 0 reads the one DbDayTitle of the query (an empty result throws) and releases the query;
 * any other value reads a list and leaves the query for finalize (param 1).
 *
 * (Kotlin form of DayTitleQueryCallable.java, which cannot build the value-class ids.)
 */
class DayTitleQueryCallable(
    @JvmField val dao: DayTitleDaoImpl,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val param: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val span = J0_2.c()?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayTitleDao")
        val cursor = android.support.v4.media.session.g_2.J(dao.db, query, false)
        try {
            val idIndex = AppUtils.getColumnIndexOrThrow(cursor, "id")
            val calendarIdIndex = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id")
            val titleIndex = AppUtils.getColumnIndexOrThrow(cursor, "title")
            val dateIndex = AppUtils.getColumnIndexOrThrow(cursor, "date")
            // The closure reads whichever row the cursor is on; a null or unparseable date throws
            // IllegalStateException.
            val read = {
                DbDayTitle(
                    DayTitleId(cursor.getLong(idIndex)),
                    CalendarId(cursor.getLong(calendarIdIndex)),
                    cursor.getString(titleIndex),
                    DateTimeParser.parseLocalDate(cursor.getString(dateIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL."),
                )
            }
            if (param == 0) {
                // Only the first row is read; any further rows are ignored.
                if (!cursor.moveToFirst()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.evberio.heycalendar.library.database.entity.DbDayTitle>.")
                }
                return read()
            }
            // Zero rows give an empty list here, unlike the single-row path, which throws.
            val list = ArrayList<DbDayTitle>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(read())
            }
            return list
        } finally {
            // The finally runs on both returns and on any throw, so the cursor is closed even when
            // a date fails to parse.
            cursor.close()
            span?.m()
            if (param == 0) query.release()
        }
    }

    @Throws(Throwable::class)
    fun finalize() {
        // With param 1, the release waits for the collector to finalize this object.
        if (param == 1) query.release()
    }
}

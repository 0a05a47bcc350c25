package app.database.dao

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.d_2
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus
import io.sentry.internal.debugmeta.c_2

/**
 * Every query builds a CalendarQueryCallable whose mode number must match the expected return
 * type, because the result is cast unchecked.
 */
class CalendarDaoImpl(val database: RoomDatabase) : CalendarDao {
    val calendarInsertAdapter: CalendarEntityInserter
    val calendarStatusUpdateAdapter: c_2

    val calendarUpdateAdapter: c_2
    val calendarDeleteAdapter: WorkSqlStatements
    init {
        CalendarEntityInserter(database, 0)
        calendarInsertAdapter = CalendarEntityInserter(database, 1)
        calendarDeleteAdapter = WorkSqlStatements(database, 0)
        calendarStatusUpdateAdapter = c_2(8, ChatMessageAdapter(database, 0), CalendarEntityInserter(database, 2))
        calendarUpdateAdapter = c_2(8, ChatMessageAdapter(database, 1), CalendarEntityInserter(database, 3))
    }

    override suspend fun getPersonalCalendars(): DbCalendar {
        // Mode 2: throws IllegalStateException when no personal calendar exists, and returns only
        // the first one when several do.
        val var1: RoomSQLiteQuery = d_2.a(0, "SELECT * FROM calendars WHERE personal = 1")
        return d_2.e(
            this.database,
            false,
            CancellationSignal(),
            CalendarQueryCallable(this, var1, 2)) as DbCalendar
    }



    override suspend fun getCalendarStatus(calendarId: Long): DbCalendarStatus {
        val var2: RoomSQLiteQuery = d_2.a(1, "SELECT * FROM calendar_status WHERE calendar_id = ?")
        // Mode 3 throws when no calendar_status row has this calendar_id.
        var2.bindLong(1, calendarId)
        return d_2.e(database,
            false,
            CancellationSignal(),
            CalendarQueryCallable(this, var2, 3)
        ) as DbCalendarStatus
    }

}

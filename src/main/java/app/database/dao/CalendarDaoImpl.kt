/*
 * Implements CalendarDao by pairing each SQL query with a CalendarQueryCallable mode, which
 * decides how rows are mapped and whether the query is released after one run. Writes go through
 * CalendarWriteCallable, CalendarStatusWriteTask or a transaction lambda, and each of these
 * reaches the database and adapter fields through this instance.
 */
package app.database.dao

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.d_2
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarStatus
import com.evberio.heycalendar.library.models.models.CalendarId
import io.sentry.internal.debugmeta.c_2
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class CalendarDaoImpl(@JvmField val database: RoomDatabase) : CalendarDao {
    @JvmField
    val calendarInsertAdapter: CalendarEntityInserter
    @JvmField
    val calendarStatusUpdateAdapter: c_2

    @JvmField
    val calendarUpdateAdapter: c_2
    @JvmField
    val calendarDeleteAdapter: WorkSqlStatements
    @JvmField
    val calendarStatusDeleteAdapter: CalendarEntityInserter
    init {
        calendarStatusDeleteAdapter = CalendarEntityInserter(database, 0)
        calendarInsertAdapter = CalendarEntityInserter(database, 1)
        calendarDeleteAdapter = WorkSqlStatements(database, 0)
        // calendarStatusUpdateAdapter is the adapter that CalendarWriteCallable mode 1 calls when
        // saveCalendars runs.
        calendarStatusUpdateAdapter = c_2(8, ChatMessageAdapter(database, 0), CalendarEntityInserter(database, 2))
        calendarUpdateAdapter = c_2(8, ChatMessageAdapter(database, 1), CalendarEntityInserter(database, 3))
    }

    /**
     * Mode 2 maps only the first row with personal = 1, and its callable throws
     * IllegalStateException when there is none, so the result is never null.
     */
    override suspend fun getPersonalCalendars(): DbCalendar {
        val var1: RoomSQLiteQuery = d_2.a(0, "SELECT * FROM calendars WHERE personal = 1")
        return d_2.e(
            this.database,
            false,
            CancellationSignal(),
            CalendarQueryCallable(this, var1, 2)) as DbCalendar
    }



    override suspend fun getCalendarStatus(calendarId: Long): DbCalendarStatus {
        val var2: RoomSQLiteQuery = d_2.a(1, "SELECT * FROM calendar_status WHERE calendar_id = ?")
        // The query's single placeholder is bound at index 1. Mode 3 throws IllegalStateException
        // when no status row exists for calendarId.
        var2.bindLong(1, calendarId)
        return d_2.e(database,
            false,
            CancellationSignal(),
            CalendarQueryCallable(this, var2, 3)
        ) as DbCalendarStatus
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getCalendars(): List<DbCalendar> {
        val query: RoomSQLiteQuery = d_2.a(0, "SELECT * FROM calendars")
        // Mode 0 releases the query after its one run.
        return d_2.e(database, false, CancellationSignal(), CalendarQueryCallable(this, query, 0)) as List<DbCalendar>
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeEnabledCalendars(): Flow<List<DbCalendar>> {
        val query: RoomSQLiteQuery = d_2.a(
            0,
            "SELECT calendars.* FROM calendars JOIN calendar_status ON calendars.id = calendar_status.calendar_id WHERE calendar_status.is_enabled = 1",
        )
        // Mode 6 keeps the query for every re-run; both joined tables are watched.
        return d_2.b(database, arrayOf("calendars", "calendar_status"), CalendarQueryCallable(this, query, 6))
            as Flow<List<DbCalendar>>
    }

    /**
     * Putting the dao first selects CalendarWriteCallable mode 1. The list is copied, so later
     * changes by the caller do not reach the callable.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveCalendars(calendars: List<DbCalendar>): List<Long> =
        d_2.d(database, CalendarWriteCallable(this, ArrayList(calendars))) as List<Long>

    override suspend fun deleteCalendars(ids: List<CalendarId>) {
        // Putting the list before the dao selects mode 0, the batch DELETE. Both constructors take
        // the same types, so swapping the arguments would compile and run mode 1 instead.
        d_2.d(database, CalendarWriteCallable(ArrayList(ids), this))
    }

    override suspend fun insert(status: DbCalendarStatus) {
        // Any param but 0 inserts, and updates the row instead when it already exists.
        d_2.d(database, CalendarStatusWriteTask(this, status, 1))
    }

    override suspend fun delete(status: DbCalendarStatus) {
        // handle runs inside runInTransaction. Its Int result is passed back through the callable
        // but is not returned by delete.
        d_2.d(database, Callable { database.runInTransaction<Int> { calendarStatusDeleteAdapter.handle(status) } })
    }
}

/*
 * Provides countdown storage for one RoomDatabase: saving lists of countdown entities, deleting
 * countdowns by parent id, and an observable query that joins each countdown with its event's
 * title. Saving and deleting hand a DatabaseCallable or DeleteCall, built with this DAO, to
 * androidx.room.d_2.d. The observing query is assembled and bound here, then handed to
 * androidx.room.d_2.b together with the names of the tables it reads. The statement and adapter
 * fields are built once per instance from the same db.
 */
package app.database.dao

import androidx.room.F
import androidx.room.RoomDatabase
import androidx.room.n
import app.database.callables.DatabaseCallable
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import dao.UnrealizedCountdownDao
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import relations.UnrealizedCountdownWithTitle

class CountdownQueryDao(
    @JvmField val db: RoomDatabase,
) : BaseDao, UnrealizedCountdownDao {
    init {
        // Constructed but not kept.
        DbUpdateAdapter(db, 23)
    }

    /** Deletes the countdowns whose parent_id is its one argument. */
    @JvmField
    val deleteStatement: DbSharedStatement = DbSharedStatement(db, 3)

    @JvmField
    val countdownAdapter: io.sentry.internal.debugmeta.c_2 =
        io.sentry.internal.debugmeta.c_2(8, DbInsertAdapter(db, 11), DbUpdateAdapter(db, 24))

    /**
     * The list is copied into a new ArrayList before it is handed over, so later changes to the
     * caller's list do not reach the callable; the result is cast unchecked to List<Long>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveUnrealizedCountdowns(countdowns: List<DbUnrealizedCountdown>): List<Long> =
        androidx.room.d_2.d(db, DatabaseCallable(10, ArrayList(countdowns), this)) as List<Long>

    override suspend fun deleteByParentId(parentId: Long) {
        androidx.room.d_2.d(db, DeleteCall(this, parentId, 1))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeCountdowns(
        calendarIds: List<CalendarId>,
        from: LocalDate,
        toExclusive: LocalDate,
    ): Flow<List<UnrealizedCountdownWithTitle>> {
        val calendars = calendarIds
        // The query keeps countdowns whose start day or end day falls in [from, toExclusive),
        // joins them to events through event_id, and sorts by the event's start. DATE() compares
        // only the day part, so the time of day never affects the match.
        val _sql: String = buildString {
            append("\n")
            append("        SELECT unrealized_countdowns.*, events.title FROM unrealized_countdowns, events\n")
            append("        WHERE unrealized_countdowns.calendar_id in (")
            val _inputSize: Int = calendars.size
            com.bumptech.glide.c_2.m(_inputSize, this)
            append(") AND unrealized_countdowns.event_id = events.id AND")
            append("\n")
            append("        ")
            append("(")
            append("\n")
            append("            (DATE(unrealized_countdowns.starts_at) >= DATE(")
            append("?")
            append(") AND DATE(unrealized_countdowns.starts_at) < DATE(")
            append("?")
            append(")) OR")
            append("\n")
            append("            (DATE(unrealized_countdowns.ends_at) >= DATE(")
            append("?")
            append(") AND DATE(unrealized_countdowns.ends_at) < DATE(")
            append("?")
            append("))")
            append("\n")
            append("        ")
            append(")")
            append("\n")
            append("        ORDER BY events.starts_at")
            append("\n")
            append("        ")
        }
        // The count is one argument per calendar id plus four date arguments. With two calendars,
        // the ids bind at 1 and 2, then from, toExclusive, from and toExclusive bind at 3 to 6,
        // giving 6.
        val _argCount: Int = 3 + 1 + calendars.size
        val _statement = androidx.room.d_2.a(_argCount, _sql)
        var _argIndex: Int = 1
        for (_item: CalendarId in calendars) {
            _statement.F(_argIndex, _item.value)
            _argIndex++
        }
        _argIndex = 1 + calendars.size
        // A LocalDate formats under ISO_DATE as yyyy-MM-dd, a form SQLite's DATE() reads, so both
        // sides of each comparison are plain days.
        _statement.n(_argIndex, DateTimeFormatter.ISO_DATE.format(from))
        _argIndex = 2 + calendars.size
        _statement.n(_argIndex, DateTimeFormatter.ISO_DATE.format(toExclusive))
        _argIndex = 3 + calendars.size
        _statement.n(_argIndex, DateTimeFormatter.ISO_DATE.format(from))
        _argIndex = 3 + 1 + calendars.size
        _statement.n(_argIndex, DateTimeFormatter.ISO_DATE.format(toExclusive))
        // These are the two tables named in the query's FROM clause.
        val _tablesArray: Array<String> = arrayOf(
            "unrealized_countdowns",
            "events",
        )
        return androidx.room.d_2.b(
            db,
            _tablesArray,
            DatabaseCallable(this, 9, _statement, false),
        ) as Flow<List<UnrealizedCountdownWithTitle>>
    }
}

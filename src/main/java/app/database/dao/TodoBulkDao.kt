/*
 * Provides time-track storage on one RoomDatabase: batch and single saves, deletion by id,
 * stopping the ongoing track, and three observable queries. Writes hand a DatabaseCallable, built
 * with a number and this DAO, to androidx.room.d_2.d. Reads build and bind a query, then pass it
 * with the time_tracks table name and a TimeTrackCall to androidx.room.d_2.b. The incomplete-track
 * query treats a row as unfinished while its starts_at equals its ends_at and completed_at is
 * null.
 */
package app.database.dao

import androidx.room.RoomDatabase
import app.database.callables.DatabaseCallable
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import dao.TimeTrackDao
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

/**
 * Every adapter and statement here is built from db with its own number, so one DAO instance
 * owns all of them and they share that database.
 */
class TodoBulkDao(
    @JvmField val db: RoomDatabase,
) : BaseDao, TimeTrackDao {
    init {
        // Constructed but not kept.
        DbUpdateAdapter(db, 19)
    }

    /** Ends the ongoing track: its one argument is the new ends_at. */
    @JvmField
    val instantStatement: DbSharedStatement = DbSharedStatement(db, 1)

    /** Ends the ongoing track [id] (bound twice) at its own start, which discards it. */
    @JvmField
    val deleteStatement: DbSharedStatement = DbSharedStatement(db, 2)

    @JvmField
    val timeTrackAdapter: io.sentry.internal.debugmeta.c_2 =
        io.sentry.internal.debugmeta.c_2(8, DbInsertAdapter(db, 9), DbUpdateAdapter(db, 20))

    override suspend fun deleteByIds(ids: List<TimeTrackId>) {
        androidx.room.d_2.d(
            db,
            DatabaseCallable(ids, 5, this, false),
        )
    }

    /**
     * The list is copied into a new ArrayList, and the result is cast unchecked. The single upsert
     * below casts to Long, which throws if anything else comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveTimeTracks(timeTracks: List<DbTimeTrack>): List<Long> =
        androidx.room.d_2.d(db, DatabaseCallable(8, ArrayList(timeTracks), this)) as List<Long>

    override suspend fun upsert(timeTrack: DbTimeTrack): Long =
        androidx.room.d_2.d(db, DatabaseCallable(7, timeTrack, this)) as Long

    override suspend fun stopOngoingTimeTrack(endsAt: Instant) {
        androidx.room.d_2.d(db, DatabaseCallable(6, endsAt, this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeTimeTrack(id: TimeTrackId): Flow<DbTimeTrack?> {
        val query = androidx.room.d_2.a(1, "SELECT * FROM time_tracks WHERE id = ?")
        query.bindLong(1, id.value)
        return androidx.room.d_2.b(db, arrayOf("time_tracks"), TimeTrackCall(this, query, 2)) as Flow<DbTimeTrack?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeIncompleteTimeTrack(): Flow<DbTimeTrack?> {
        // The query takes no arguments. ORDER BY ends_at DESC with LIMIT 1 keeps only the
        // unfinished row with the latest ends_at.
        val query = androidx.room.d_2.a(
            0,
            "\n        SELECT * FROM time_tracks \n        WHERE starts_at == ends_at AND completed_at IS NULL\n        ORDER BY ends_at DESC\n        LIMIT 1\n        ",
        )
        return androidx.room.d_2.b(db, arrayOf("time_tracks"), TimeTrackCall(this, query, 3)) as Flow<DbTimeTrack?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbTimeTrack>> {
        // This keeps tracks that overlap the window by day: the start day is before toExclusive
        // and the end day is on or after from. The arguments follow the order of the ? marks, so a
        // track running from the day before from into the window matches.
        val query = eventWindowQuery(
            "time_tracks",
            calendarIds,
            "DATE(starts_at) < DATE(?) AND DATE(ends_at) >= DATE(?)",
            listOf(DateTimeFormatter.ISO_DATE.format(toExclusive), DateTimeFormatter.ISO_DATE.format(from)),
        )
        return androidx.room.d_2.b(db, arrayOf("time_tracks"), TimeTrackCall(this, query, 4)) as Flow<List<DbTimeTrack>>
    }
}

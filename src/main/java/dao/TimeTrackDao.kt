package dao

import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the time_tracks table (TodoBulkDao). A track whose start equals its end and that has
 * no completion is the ongoing one.
 */
interface TimeTrackDao {

    /** Inserts the tracks, or updates those already stored; returns their row ids. */
    suspend fun saveTimeTracks(timeTracks: List<DbTimeTrack>): List<Long>

    /** Inserts [timeTrack], or updates it when stored; returns its row id. */
    suspend fun upsert(timeTrack: DbTimeTrack): Long

    /** Deletes the tracks with these ids. */
    suspend fun deleteByIds(ids: List<TimeTrackId>)


    /** Ends the ongoing track at [endsAt]. */
    suspend fun stopOngoingTimeTrack(endsAt: Instant)

    /** The track [id], or null when there is none. */
    fun observeTimeTrack(id: TimeTrackId): Flow<DbTimeTrack?>

    /** The ongoing track, or null when there is none. */
    fun observeIncompleteTimeTrack(): Flow<DbTimeTrack?>

    /** The tracks of these calendars that overlap the days [from, toExclusive), by start. */
    fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbTimeTrack>>
}

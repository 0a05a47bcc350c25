package com.evberio.heycalendar.feature.timetracking.data

import app.calendar.event.CompletedTimeTrack
import app.calendar.event.OngoingTimeTrack
import app.calendar.event.StoppedTimeTrack
import app.calendar.event.TimeTrack
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.models.models.CalendarId
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The stored track with its instants as wall-clock times in [zone]: completed once it has a
 * completion time, running while its start and end are the same instant, else stopped (ended but
 * not saved yet).
 */
internal fun DbTimeTrack.toTimeTrack(zone: ZoneId): TimeTrack {
    val start = LocalDateTime.ofInstant(startsAt, zone)
    val end = LocalDateTime.ofInstant(endsAt, zone)
    return when {
        completedAt != null -> CompletedTimeTrack(id, start, end, category.orEmpty(), notes)
        startsAt == endsAt -> OngoingTimeTrack(id, start)
        else -> StoppedTimeTrack(id, start, end)
    }
}

/**
 * The row of a track the user completed, in [calendarId], completed at [completedAt]. The local
 * times are read in [timeZone]: in a DST gap atZone moves forward by the gap length, and in an
 * overlap it takes the earlier offset.
 */
internal fun CompletedTimeTrack.toDbTimeTrack(
    calendarId: CalendarId,
    timeZone: ZoneId,
    completedAt: LocalDateTime,
): DbTimeTrack = DbTimeTrack(
    id,
    calendarId,
    category,
    notes,
    startsAt.atZone(timeZone).toInstant(),
    endsAt.atZone(timeZone).toInstant(),
    completedAt.atZone(timeZone).toInstant(),
)

/*
 * Converts one joined event row into the detail model the screen shows. A null bundle gives null;
 * otherwise the fields shared by both results are computed once, and event.allDay picks between an
 * AllDayEventDetail, whose date range uses no time zone conversion, and a TimedEventDetail, whose
 * endpoints are resolved in their own zones.
 */
package com.evberio.heycalendar.feature.eventdetail.data

import android.support.v4.media.session.g_2
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.bumptech.glide.c_2
import convert.toJoinLink
import convert.toLocalDateTime
import app.calendar.event.AllDayEventDetail
import app.calendar.event.ConferenceEvent
import app.calendar.event.TimedEventDetail
import model.RealizedEventBundle
import range.toClosedRange

internal inline fun mapRealizedEventDetails(
    bundle: RealizedEventBundle?,
): ConferenceEvent? = bundle?.let { bundle ->

    val event = bundle.event
    val calendarColor = bundle.calendarColor
    val calendarKind = bundle.calendarKind

    // A null schedule leaves recurrence null in either result.
    val recurrenceSchedule = event.recurrenceSchedule
    val startsAt = event.startsAt
    val endsAt = event.endsAt
    val joinLink = toJoinLink(event.joinLink)
    val eventId = event.id
    // Only the Maybe calendar kind marks the event as maybe; every other kind gives false.
    val isMaybe = calendarKind == DbCalendarKind.Maybe
    val color = c_2.d0(calendarColor)
    val isHighlighted = event.highlighted

    // All-day events take both endpoints without time zone conversion, and the result carries no
    // zone fields.
    if (event.allDay) {
        toClosedRange(
            startDateTime = g_2.M(startsAt),
            endDateTime = g_2.M(endsAt),
        ).let { range -> AllDayEventDetail(
            id = eventId,
            title = event.title,
            color = color,
            maybe = isMaybe,
            highlighted = isHighlighted,
            countdown = bundle.countdownLabel,
            reminder = bundle.reminderLabel,
            attendances = event.attendancesSummary,
            calendarName = bundle.calendarName,
            dates = range,
            url = event.url,
            location = event.location,
            description = event.description,
            recurrence = recurrenceSchedule?.description,
            joinLink = joinLink,
            editUrl = event.editUrl,
        ) }
    } else {
        // Start and end are converted with their own zones, so an event that starts in one zone
        // and ends in another keeps both; the zones are also stored on the result.
        val startsAtTZ = event.startsAtTimeZone
        val endsAtTZ = event.endsAtTimeZone
        toClosedRange(
            startDateTime = toLocalDateTime(startsAtTZ, startsAt),
            endDateTime = toLocalDateTime(endsAtTZ, endsAt),
        ).let { range -> TimedEventDetail(
            id = eventId,
            title = event.title,
            color = color,
            maybe = isMaybe,
            highlighted = isHighlighted,
            countdown = bundle.countdownLabel,
            reminder = bundle.reminderLabel,
            attendances = event.attendancesSummary,
            calendarName = bundle.calendarName,
            dates = range,
            startTimeZone = startsAtTZ,
            endTimeZone = endsAtTZ,
            url = event.url,
            location = event.location,
            description = event.description,
            recurrence = recurrenceSchedule?.description,
            joinLink = joinLink,
            editUrl = event.editUrl,
        ) }
    }
}

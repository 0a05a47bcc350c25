/*
 * Converts one joined occurrence row into the same detail models used for single events. A null
 * detail gives null; event.allDay picks an AllDayEventDetail built from the start and end without
 * zone conversion, or a TimedEventDetail whose endpoints are resolved in their own time zones.
 * Unlike the single-event mapper, the recurrence text comes from the detail rather than from the
 * event's own schedule.
 */
package com.evberio.heycalendar.feature.eventdetail.data

import android.support.v4.media.session.g_2
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import com.bumptech.glide.c_2
import convert.toJoinLink
import convert.toLocalDateTime
import app.calendar.event.AllDayEventDetail
import app.calendar.event.ConferenceEvent
import app.calendar.event.TimedEventDetail
import model.UnrealizedEventDetails
import range.toClosedRange

internal inline fun mapUnrealizedEventDetails(
    detail: UnrealizedEventDetails?,
): ConferenceEvent? = detail?.let { detail ->

    val event = detail.event
    val calendarColor = detail.calendarColor
    val calendarKind = detail.calendarKind

    val joinLink = toJoinLink(event.joinLink)
    val eventId = event.id
    // Comes from the detail rather than the occurrence's own event and is passed to both branches
    // unchanged.
    val recurrenceSummary = detail.recurrenceSummary
    // True only for the Maybe calendar kind.
    val isMaybe = calendarKind == DbCalendarKind.Maybe
    val color = c_2.d0(calendarColor)

    // All-day occurrences skip time zone conversion and carry no zone fields.
    if (event.allDay) {
        toClosedRange(
            startDateTime = g_2.M(event.startsAt),
            endDateTime = g_2.M(event.endsAt),
        ).let { range -> AllDayEventDetail(
            id = eventId,
            title = event.title,
            color = color,
            maybe = isMaybe,
            highlighted = detail.event.highlighted,
            countdown = detail.countdownLabel,
            reminder = detail.reminderLabel,
            attendances = event.attendancesSummary,
            calendarName = detail.calendarName,
            dates = range,
            location = event.location,
            description = event.description,
            url = event.url,
            recurrence = recurrenceSummary,
            joinLink = joinLink,
            editUrl = event.editUrl,
        ) }
    } else {
        // Each endpoint uses its own zone, and both zones are copied onto the result alongside the
        // converted range.
        toClosedRange(
            startDateTime = toLocalDateTime(event.startsAtTimeZone, event.startsAt),
            endDateTime = toLocalDateTime(event.endsAtTimeZone, event.endsAt),
        ).let { range -> TimedEventDetail(
            id = eventId,
            title = event.title,
            color = color,
            maybe = isMaybe,
            highlighted = detail.event.highlighted,
            countdown = detail.countdownLabel,
            reminder = detail.reminderLabel,
            attendances = event.attendancesSummary,
            calendarName = detail.calendarName,
            dates = range,
            startTimeZone = event.startsAtTimeZone,
            endTimeZone = event.endsAtTimeZone,
            url = event.url,
            location = event.location,
            description = event.description,
            recurrence = recurrenceSummary,
            joinLink = joinLink,
            editUrl = event.editUrl,
        ) }
    }
}

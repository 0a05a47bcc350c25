/*
 * Maps event details into display-ready values: sanitizeUrl accepts only http or https links, and
 * the two toUiDateTime overloads turn an all-day or timed event into a UiDateTime made of text
 * representations. Each overload gets its date, time and zone through function parameters, so the
 * caller picks which point of the range is shown. The isWeb flag drops parts that add nothing on
 * web, such as the time when start and end times match.
 */
package com.evberio.heycalendar.feature.eventdetail.presentation

import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import app.calendar.event.AllDayEventDetail
import app.calendar.event.TimedEventDetail
import java.net.URI
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import text.rep.FormattedResourceTextRep
import text.rep.LiteralTextRep
import text.rep.StringResource
import text.rep.TransformedTextRep
import text.createDateLabel
import text.createDayOfWeekLabel
import text.createTimeLabel
import text.transformedBy
import app.ui.events.UiDateTime

/**
 * Checked against the lowercased scheme, so every entry must be lowercase.
 */
val allowedSchemes = listOf("http", "https")

/** Returns the URL with its scheme lowercased, or null if it is not a valid http(s) URL. */
fun String.sanitizeUrl(): String? {
    return runCatching {
        val uri = URI(this)
        val scheme = uri.scheme.lowercase()
        if (scheme !in allowedSchemes) {
            return null
        }
        val no = uri.toString()
        val name = uri.scheme
        val t = uri.scheme.lowercase()
        val index = no.indexOf(name)
        if (index >= 0) no.replaceRange(index, name.length + index, t) else no
    }.getOrNull()
}

/**
 * A single-day event (start equal to endInclusive) gets a Long weekday label and, on web, no date
 * and no all-day text; longer events get a Medium weekday. The date itself is Medium when it is
 * today and Long otherwise, and the today note appears only off web on that date.
 */
fun toUiDateTime(
    event: AllDayEventDetail,
    dateOf: (ClosedRange<*>) -> LocalDate,
    today: LocalDate,
    isWeb: Boolean,
): UiDateTime {
    val date = dateOf(event.dates)
    val sameDate = date == today
    return UiDateTime(
        date = FormattedResourceTextRep(
            templateId = R.string.event_detail_template_date,
            formatArgs = listOf(
                date.dayOfWeek.createDayOfWeekLabel(
                    if (event.dates.start == event.dates.endInclusive)
                        DateTimeStyle.Long else DateTimeStyle.Medium)
                    .transformedBy(String::capitalize),
                date.createDateLabel(
                    if (sameDate) DateTimeStyle.Medium else DateTimeStyle.Long)))
            .takeUnless { isWeb && (event.dates.start == event.dates.endInclusive) },
        dateDescription = StringResource(R.string.event_detail_today_meta)
            .takeUnless { isWeb || !sameDate },
        time = StringResource(R.string.event_detail_all_day)
            .takeUnless { isWeb && (event.dates.start == event.dates.endInclusive) },
        timeZone = null)
}

fun toUiDateTime(
    event: TimedEventDetail,
    dateOf: (ClosedRange<*>) -> LocalDate,
    timeOf: (ClosedRange<*>) -> LocalTime,
    timeZoneOf: (TimedEventDetail) -> String?,
    today: LocalDate,
    hourFormat: TimeHourFormat,
    isWeb: Boolean,
): UiDateTime {
    val date = dateOf(event.dates)
    val time = timeOf(event.dates)
    val sameDate = date == today
    // Both ends of the range must be LocalDateTime, or these casts throw ClassCastException.
    val startDateTime = event.dates.start as LocalDateTime
    val endDateTime = event.dates.endInclusive as LocalDateTime
    return UiDateTime(
        date = FormattedResourceTextRep(
            templateId = R.string.event_detail_template_date,
            formatArgs = listOf(
                date.dayOfWeek.createDayOfWeekLabel(
                    if (startDateTime.toLocalDate() == endDateTime.toLocalDate())
                        DateTimeStyle.Long else DateTimeStyle.Medium)
                    .transformedBy(String::capitalize),
                date.createDateLabel(
                    if (sameDate) DateTimeStyle.Medium else DateTimeStyle.Long)))
            .takeUnless {
                isWeb && (
                    startDateTime.toLocalDate() == endDateTime.toLocalDate())
            },
        dateDescription = StringResource(R.string.event_detail_today_meta)
            .takeUnless { isWeb || !sameDate },
        time = time.createTimeLabel(hourFormat)
            .takeUnless {
                isWeb && (
                    startDateTime.toLocalTime() == endDateTime.toLocalTime())
            },
        timeZone = timeZoneOf(event)
            ?.let(::LiteralTextRep)
            ?.takeUnless {
                // On web the zone is hidden when the start and end zones are equal; otherwise GMT
                // is stripped when the text is rendered, so GMT+02:00 shows as +02:00.
                isWeb && (
                    event.startTimeZone == event.endTimeZone)
            }
            ?.let { TransformedTextRep(it) { zone -> zone.replace("GMT", "") } })
}

/*
 * Turns calendar domain values into UI models for a calendar screen: month headers, per-day month
 * labels, and the day state of items that can span several days. It also provides time-range
 * helpers for placing events in hour rows. eventRange chooses an item's time span, clippedTo cuts
 * that span to one day, overlaps tests it against an hour row, and fractionRange turns it into
 * fractions of a visible window. emptyUiMonth sends empty data through toUiMonth, so placeholder
 * months are built the same way as real ones.
 */
package com.evberio.heycalendar.feature.priverio.presentation

import androidx.transition.r_2
import androidx.transition.s_2
import app.calendar.event.Month as CalendarMonth
import app.calendar.event.Day
import app.calendar.event.OngoingTimeTrack
import app.calendar.event.RecurringItem
import app.calendar.event.TimedEventOverview
import app.calendar.event.TimedEventWithEnd
import app.calendar.event.TimedItem
import calendarui.DayState
import priverio.ui.HourRowType
import priverio.ui.CustomTitle
import priverio.ui.UiMonth
import text.rep.FormattedResourceTextRep
import text.rep.StringRep
import app.icon.UrlIconRep as UrlImageRep
import io.sentry.config.a_2
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth

import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import com.evberio.shared.library.seti.resource.text.TimeHourFormat

val halfHour = Duration.ofMinutes(30)
val defaultDuration = halfHour
val twoHours = Duration.ofHours(2)

internal fun CalendarMonth.toUiMonth(
    monthVisible: YearMonth,
    canDay: Boolean,
    canYear: Boolean,
): UiMonth {
    // The label is the month name in medium style, with its first character title-cased.
    val label = a_2.R(r_2.I(month, DateTimeStyle.Medium)) { it.replaceFirstChar { char -> char.titlecase() } }
    // At most four background URLs are kept, and a null entry stays null instead of being dropped.
    val backgroundImageUrls = backgroundImageUrls.take(4).mapTo(ArrayList()) { url -> url?.let { UrlImageRep(it) } }
    // The title limit depends on the images. If any background URL was kept, at most 2 titles are
    // shown; otherwise at most 4. For example, 1 image and 5 titles gives 2 titles.
    val titles = dayTitles
        .map {
            it?.let {
                CustomTitle(
                    id = it.id,
                    title = s_2.O(it.title),
                )
            }
        }
        .take(if (backgroundImageUrls.isNotEmpty()) 2 else 4)
    return UiMonth(
        value = monthVisible,
        month = label,
        backgroundImages = backgroundImageUrls,
        customTitles = titles,
        containsToday = canDay,
        enabled = canYear,
    )
}

/**
 * Whether the part of [range] on [date] touches these hours of that day.
 */
internal fun HourRowType.overlaps(date: LocalDate, range: ClosedRange<LocalDateTime>): Boolean =
    range.start < date.atTime(this.range.endInclusive) && range.endInclusive > date.atTime(this.range.start)

/**
 * An ongoing track, or any other item with no end, runs until now. If now is before the start, the
 * range is empty.
 */
fun TimedItem.eventRange(now: LocalDateTime): ClosedRange<LocalDateTime> = when (this) {
    is OngoingTimeTrack -> startsAt..now
    // Completed and stopped tracks
    is TimedEventWithEnd -> startTime..endTime
    else -> startTime..now
}

/**
 * Which state is chosen depends on where the item's dates sit relative to e. For an item spanning
 * Jan 3 to Jan 5: with e = Jan 3..Jan 3, the result is Start; with e = Jan 5..Jan 5, it is End;
 * with e = Jan 4..Jan 4, it is None, because neither check holds.
 */
internal fun RecurringItem.toDayState(e: ClosedRange<LocalDate>, format: TimeHourFormat): DayState {
    val startTime = when (val rec = this) {
        is TimedEventOverview -> {
            val start = rec.dateTimes.start.toLocalDate()
            // A time is shown only when that endpoint's date falls inside e. A non-timed item gets
            // no times at all.
            val displayStartTime = if (e.contains(start)) {
                rec.dateTimes.start.toLocalTime()
            } else {
                null
            }
            displayStartTime
        }
        else -> null
    }
    val endTime = when (val rec = this) {
        is TimedEventOverview -> {
            val end = rec.dateTimes.endInclusive.toLocalDate()
            val displayEndTime = if (e.contains(end)) {
                rec.dateTimes.endInclusive.toLocalTime()
            } else {
                null
            }
            displayEndTime
        }
        else -> null
    }
    val start = dates.start > e.start || dates.start == e.start
    val end = dates.endInclusive < e.endInclusive || dates.endInclusive == e.endInclusive
    // Range must be tested first, because start and end can both be true and the later branches
    // would otherwise hide that case.
    return when {
        start && end -> DayState.Range(
            start = startTime?.let { r_2.H(it, format) },
            end = endTime?.let { r_2.H(it, format) },
        )
        start -> DayState.Start(
            start = startTime?.let { r_2.H(it, format) },
        )
        end -> DayState.End(
            end = endTime?.let { r_2.H(it, format) },
        )
        else -> DayState.None
    }
}

// The first entry and every first of a month get the month name; other years also show the year.
internal fun Day.toMonthLabel(
    month: Int,
    now: LocalDateTime,
    year: Int,
): StringRep? = when {
    // If the date is in the current year, the label is the long month name alone. Otherwise the
    // year parameter goes to FormattedResourceTextRep, with the month name and the date's year as
    // its arguments.
    month == 0 || this.date.dayOfMonth == 1 -> if (this.date.year == now.year) {
        a_2.R(r_2.I(this.date.month, DateTimeStyle.Long)) { it.replaceFirstChar { char -> char.titlecase() } }
    } else {
        FormattedResourceTextRep(
            year,
            listOf(
                a_2.R(r_2.I(this.date.month, DateTimeStyle.Long)) { it.replaceFirstChar { char -> char.titlecase() } },
                this.date.year,
            ),
        )
    }
    else -> null
}

/**
 * A placeholder month has no images and no titles, and both containsToday and enabled are false.
 */
internal fun YearMonth.emptyUiMonth(): UiMonth = CalendarMonth(
    month = this.month,
    backgroundImageUrls = listOf(),
    dayTitles = listOf(),
).toUiMonth(
    monthVisible = this,
    canDay = false,
    canYear = false,
)

// The part of the range that falls on [date].
internal fun ClosedRange<LocalDateTime>.clippedTo(date: LocalDate): ClosedRange<LocalDateTime> =
    start.coerceAtLeast(date.atStartOfDay())..endInclusive.coerceAtMost(date.atTime(LocalTime.MAX))

// Start and end of the event as fractions of the visible time window.
internal fun fractionRange(event: ClosedRange<LocalDateTime>, visible: ClosedRange<LocalTime>): ClosedFloatingPointRange<Float> {
    // This is the window length in seconds. Only the time of day is used, so event dates are
    // ignored. For a window of 08:00 to 12:00 (14400 s), an event from 09:00 to 10:30 gives
    // 0.25..0.625. Events outside the window give values below 0 or above 1, and an empty window
    // divides by zero, which yields Infinity or NaN.
    val startSeconds = Duration.between(visible.start, visible.endInclusive).seconds.toFloat()
    val start = (event.start.toLocalTime().toSecondOfDay() - visible.start.toSecondOfDay()).toFloat() / startSeconds
    val end = (event.endInclusive.toLocalTime().toSecondOfDay() - visible.start.toSecondOfDay()).toFloat() / startSeconds
    return start..end
}

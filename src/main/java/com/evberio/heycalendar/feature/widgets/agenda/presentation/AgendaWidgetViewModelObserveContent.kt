/*
 * Turns one synced merged calendar into the flat row list the agenda widget shows, plus a link for
 * creating a new event. Every day of every week yields a title row followed by timed events, an
 * optional separator, multi-day timed events, all-day events, and a placeholder when the day is
 * empty. Times use the caller's 12- or 24-hour style, and each event row carries the application
 * id and a detail path built from its event id.
 */
package com.evberio.heycalendar.feature.widgets.agenda.presentation

import ui.agenda.widget.AgendaWidgetItem
import ui.agenda.widget.UiAgendaWidgetState
import ui.agenda.widget.UiAllDayEvent
import ui.agenda.widget.UiDayTitle
import agenda.UiSpacer as UiNoEvents
import agenda.UiDivider as UiSeparator
import ui.agenda.widget.UiTimedEvent
import app.calendar.event.Day
import app.calendar2.CalendarColorRep
import com.evberio.heycalendar.library.resources.R
import com.evberio.heycalendar.library.widgets.resource.text.DateTimeStyle
import com.evberio.heycalendar.library.widgets.resource.text.TimeHourFormat
import com.evberio.heyshared.library.models.auth.TimeFormat
import app.format.TimeText as newTimeHourEntry
import ids.eventIdToString
import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaWidgetViewModel.filterEventsFrom as filterFromTime
import java.time.LocalDate
import java.time.LocalTime
import sync.SyncIdleStatus
import app.format.DayOfWeekRep as DayOfWeekText
import app.format.FormattedResourceTextRep as FormattedResourceText
import app.format.LiteralTextRep as LiteralText
import app.format.MonthRep as MonthText
import app.format.TransformedTextRep as TransformedText
import app.util2.AppUtils
import app.calendar.event.MergedCalendar

/**
 * The current instant is read once, so every day is compared against the same moment, both for
 * filterFromTime and for marking today.
 */
@Suppress("LongMethod")
internal fun AgendaWidgetViewModel.observeContent(
    format: TimeFormat,
    mergedCalendar: SyncIdleStatus<MergedCalendar>
): UiAgendaWidgetState {
    val calendar = mergedCalendar.data
    val time = dateTimeProvider.now()
    val weeks = calendar.weeks

    // Being an exhaustive when, a new TimeFormat constant needs its own branch here before this
    // compiles.
    val timeHourFormat = when (format) {
        TimeFormat.Hours12 -> TimeHourFormat.Hours12
        TimeFormat.Hours24 -> TimeHourFormat.Hours24
    }

    // Days keep week order then in-week order; a calendar with no weeks gives an empty list but
    // still a new-event link.
    val days = mutableListOf<Day>()
    weeks.forEach { week -> days.addAll(week.days) }

    val items = ArrayList<AgendaWidgetItem>()
    days.forEach { day ->
        val dayItems = mutableListOf<AgendaWidgetItem>()

        /* [:timed-events] */
        val timedEventsItems = filterFromTime(day, time).map { timedEvent ->
            val eventTimes = FormattedResourceText(
                templateId = R.string.shared_event_times_template,
                formatArgs = listOf(
                    newTimeHourEntry(timedEvent.dateTimes.start.toLocalTime(), timeHourFormat),
                    newTimeHourEntry(timedEvent.dateTimes.endInclusive.toLocalTime(), timeHourFormat)
                )
            )
            val title = LiteralText(timedEvent.title)
            val color = CalendarColorRep(timedEvent.color)
            val eventIdToString = eventIdToString(timedEvent.id)
            // The id-to-string-to-path steps repeat unchanged for the multi-day and all-day rows
            // below.
            val detailUrl = dateFormatter.buildWeekEventPath(eventIdToString)

            UiTimedEvent(
                times = eventTimes,
                title = title,
                color = color,
                maybe = timedEvent.maybe,
                detailUrl = detailUrl,
                packageId = widgetConfig.applicationId
            )
        }

        /* [:multi-day-timed-events] */
        val multiDayTimedEventsItems = day.multiDayTimedEvents.map { multiDayTimedEvent ->
            val timeRange = multiDayTimedEvent.dateTimes
            // The start time is only shown on the day the event begins
            val start = if (timeRange.start.toLocalDate() == day.date) {
                newTimeHourEntry(timeRange.start.toLocalTime(), timeHourFormat)
            } else {
                null
            }
            // The end time is only shown on the day the event ends
            val end = if (timeRange.endInclusive.toLocalDate() == day.date) {
                FormattedResourceText(
                    templateId = R.string.shared_multi_day_timed_event_end_template,
                    formatArgs = listOf(newTimeHourEntry(timeRange.endInclusive.toLocalTime(), timeHourFormat))
                )
            } else {
                null
            }
            val title = LiteralText(multiDayTimedEvent.title)
            val color = CalendarColorRep(multiDayTimedEvent.color)
            val eventIdToString = eventIdToString(multiDayTimedEvent.id)
            val detailUrl = dateFormatter.buildWeekEventPath(eventIdToString)

            // Multi-day events reuse the all-day row: for Monday 22:00 to Wednesday 09:00, Monday
            // shows start 22:00, Tuesday shows no times, and Wednesday shows only the end text.
            UiAllDayEvent(
                title = title,
                color = color,
                maybe = multiDayTimedEvent.maybe,
                startTime = start,
                endTime = end,
                detailUrl = detailUrl,
                packageId = widgetConfig.applicationId
            )
        }

        /* [:all-day-events] */
        val allDayEventsItems = day.allDayEvents.map { allDayEvent ->
            val allDayTitle = LiteralText(allDayEvent.title)
            val allDayColor = CalendarColorRep(allDayEvent.color)
            val eventIdToString = eventIdToString(allDayEvent.id)
            val allDayDetailUrl = dateFormatter.buildWeekEventPath(eventIdToString)

            // All-day events never carry times, so both time fields are null.
            UiAllDayEvent(
                title = allDayTitle,
                color = allDayColor,
                maybe = allDayEvent.maybe,
                startTime = null,
                endTime = null,
                detailUrl = allDayDetailUrl,
                packageId = widgetConfig.applicationId
            )
        }

        val today = time.toLocalDate()
        val date = day.date
        // customTitle is null unless the day has its own title.
        val dayTitle =
            day.title?.title
                ?.let { LiteralText(it) }
        // The medium weekday name gets its first character titlecased before going into the
        // day-name template.
        val dayOfTheWeek =
            DayOfWeekText(date.dayOfWeek, DateTimeStyle.Medium)
                .let { dayOfWeekText ->
                    TransformedText(dayOfWeekText) { it.replaceFirstChar(Char::titlecase) }
                }
                .let { dayOfWeekText ->
                    FormattedResourceText(
                        templateId = R.string.widget_agenda_day_name_template,
                        formatArgs = listOf(dayOfWeekText)
                    )
                }
        val month = MonthText(date.month, DateTimeStyle.Medium)
        val dayOfTheMonth = LiteralText(date.dayOfMonth.toString())
        val isToday = date == today
        val dayTitleItem = @Suppress("UnnecessaryVariable") UiDayTitle(
            customTitle = dayTitle,
            dayName = dayOfTheWeek,
            month = month,
            dayNumber = dayOfTheMonth,
            isToday = isToday
        )

        dayItems.add(dayTitleItem)
        dayItems.addAll(timedEventsItems)
        // The separator appears only when timed rows and at least one other group both exist;
        // filterFromTime is called again with the same day and instant.
        if (filterFromTime(day, time).isNotEmpty() &&
            (day.multiDayTimedEvents.isNotEmpty() || day.allDayEvents.isNotEmpty())
        ) {
            dayItems.add(UiSeparator)
        }
        dayItems.addAll(multiDayTimedEventsItems)
        dayItems.addAll(allDayEventsItems)

        /* [:no-events] */
        if (filterFromTime(day, time).isEmpty() &&
            day.multiDayTimedEvents.isEmpty() &&
            day.allDayEvents.isEmpty()
        ) {
            // The placeholder needs all three groups empty, so such a day still shows its title
            // plus this row.
            dayItems.add(UiNoEvents)
        }

        items.addAll(dayItems)
    }

    // The new-event link uses the app's default event range for the current local date and time in
    // the provider's system zone.
    val newEventUrl =
        dateFormatter.buildNewEventPath(
            AppUtils.getDefaultEventRange(
                zoneId = dateTimeProvider.systemDefaultZone(),
                date = LocalDate.now(),
                time = LocalTime.now()
            )
        )

    return UiAgendaWidgetState(
        items = items,
        newEventUrl = newEventUrl,
        packageId = widgetConfig.applicationId
    )
}

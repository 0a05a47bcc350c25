package com.evberio.heycalendar.feature.eventdetail.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import app.calendar.event.AllDayEventDetail
import app.calendar.event.ConferenceEvent
import app.calendar.event.TimedEventDetail
import app.icon.ComposeIconRep
import app.icon.ResourceIconRep
import app.ui.events.Navigate
import app.ui.events.SearchMaps
import app.ui.events.UiCompactEventProperty
import app.ui.events.UiEventDetail
import app.ui.events.UiEventDetailState
import app.ui.events.UiLongTextEventProperty
import app.ui.events.UiMainActionEventProperty
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion.toTimeHourFormat
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDate
import java.time.LocalDateTime
import text.rep.LiteralTextRep
import text.rep.StringResource

/*
 * The states EventDetailViewModel sets from its repository's status. The mapping of an event was
 * case 1 of the merged lambda coil.compose.z_2, which now calls toUiEventDetailState.
 */

/** While the event loads: the shown event stays. */
internal fun UiEventDetailState.loadingState() = copy(loading = true, error = null)

/** After a failed load: no event. */
internal fun UiEventDetailState.emptyState() = UiEventDetailState()

/**
 * The state showing [event] (none when null), its dates described against the day of [now] and
 * its times in [timeFormat]. The current state is not kept.
 */
@Suppress("UnusedReceiverParameter")
internal fun UiEventDetailState.toUiEventDetailState(
    event: ConferenceEvent?,
    now: LocalDateTime,
    timeFormat: TimeFormat,
): UiEventDetailState {
    val today = now.toLocalDate()
    val hourFormat = timeFormat.toTimeHourFormat()
    return UiEventDetailState(false, null, event?.toUiEventDetail(today, hourFormat))
}

private fun ClosedRange<*>.startDate(): LocalDate = (start as LocalDateTime).toLocalDate()
private fun ClosedRange<*>.endDate(): LocalDate = (endInclusive as LocalDateTime).toLocalDate()

// Start and end describe the same event; they differ only in the ends read and the last flag,
// false for the start and true for the end. Any event other than an all-day one is timed.
private fun ConferenceEvent.toUiEventDetail(today: LocalDate, hourFormat: TimeHourFormat) = UiEventDetail(
    id,
    LiteralTextRep(title),
    LiteralTextRep(calendarName),
    color,
    maybe,
    if (this is AllDayEventDetail) {
        toUiDateTime(this, { it.startDate() }, today, false)
    } else {
        toUiDateTime(this as TimedEventDetail, { it.startDate() }, { (it.start as LocalDateTime).toLocalTime() }, FieldSelector(this, 0), today, hourFormat, false)
    },
    if (this is AllDayEventDetail) {
        toUiDateTime(this, { it.endDate() }, today, true)
    } else {
        toUiDateTime(this as TimedEventDetail, { it.endDate() }, { (it.endInclusive as LocalDateTime).toLocalTime() }, FieldSelector(this, 1), today, hourFormat, true)
    },
    properties(),
    editUrl,
)

/**
 * The rows in this fixed order. Blank url, location, recurrence, attendances and description are
 * skipped; reminder and countdown only when null. The url row has no action when [sanitizeUrl]
 * rejects the url.
 */
private fun ConferenceEvent.properties(): List<Any> = buildList {
    url?.takeIf(String::isNotBlank)?.let {
        add(UiCompactEventProperty(StringResource(R.string.event_detail_url_title), LiteralTextRep(it), ResourceIconRep(R.drawable.ic_link), it.sanitizeUrl()?.let(::Navigate)))
    }
    location?.takeIf(String::isNotBlank)?.let {
        add(UiCompactEventProperty(StringResource(R.string.event_detail_location_title), LiteralTextRep(it), ResourceIconRep(R.drawable.ic_location), SearchMaps(it)))
    }
    recurrence?.takeIf(String::isNotBlank)?.let {
        add(UiCompactEventProperty(StringResource(R.string.event_detail_recurrence_title), LiteralTextRep(it), ResourceIconRep(R.drawable.ic_repeat), null))
    }
    reminder?.let {
        add(UiCompactEventProperty(StringResource(R.string.event_detail_reminder_title), LiteralTextRep(it), ResourceIconRep(R.drawable.ic_reminder), null))
    }
    countdown?.let {
        add(UiCompactEventProperty(StringResource(R.string.event_detail_countdown_title), LiteralTextRep(it), ResourceIconRep(R.drawable.ic_countdown), null))
    }
    // A highlighted event gets a row whose label and value are the same string.
    if (highlighted) {
        add(
            UiCompactEventProperty(
                StringResource(R.string.event_detail_highlighted_title),
                StringResource(R.string.event_detail_highlighted_title),
                ResourceIconRep(R.drawable.ic_circle),
                null,
            ),
        )
    }
    attendances?.takeIf(String::isNotBlank)?.let {
        add(UiLongTextEventProperty(StringResource(R.string.event_detail_attendances_title), LiteralTextRep(it)))
    }
    description?.takeIf(String::isNotBlank)?.let {
        add(UiLongTextEventProperty(StringResource(R.string.event_detail_description_title), LiteralTextRep(it)))
    }
    joinLink?.let { link ->
        add(UiMainActionEventProperty(LiteralTextRep(link.title), ComposeIconRep(Icons.Filled.Videocam), link.url.sanitizeUrl()?.let(::Navigate)))
    }
}

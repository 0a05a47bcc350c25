package apimodels

import api.models.ApiCalendar
import calendar.sync.apimodels.ApiCalendarHolder
import calendar.sync.apimodels.ApiDeletedItem
import kotlinx.serialization.Serializable

/**
 * One page of the calendar changes: calendars added (with their recording changes URL), calendars
 * updated and calendars deleted since the changes URL was issued. A missing key reads as empty.
 */
@Serializable
data class CalendarsChanges(
    val added: List<ApiCalendarHolder> = emptyList(),
    val updated: List<ApiCalendar> = emptyList(),
    val deleted: List<ApiDeletedItem> = emptyList(),
)

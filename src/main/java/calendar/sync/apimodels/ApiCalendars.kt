/*
 * Serializable list of calendar holders plus a changes URL, both without defaults, under
 * snake_case wire names.
 */
package calendar.sync.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiCalendars(
    @SerialName("calendars")
    val calendarHolders: List<ApiCalendarHolder>,
    @SerialName("calendar_changes_url")
    val calendarChangesUrl: String,
)

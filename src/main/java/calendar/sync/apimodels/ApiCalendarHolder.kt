/*
 * Decodes a response pairing a calendar with the string under recording_changes_url; both fields
 * are required.
 */
package calendar.sync.apimodels

import api.models.ApiCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiCalendarHolder(
    val calendar: ApiCalendar,
    @SerialName("recording_changes_url")
    val recordingChangesUrl: String
)

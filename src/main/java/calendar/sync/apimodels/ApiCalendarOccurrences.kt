/*
 * Decodes event occurrences under the Calendar::Event key; events stays null when that key is
 * absent.
 */
package calendar.sync.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiCalendarOccurrences(
    @SerialName("Calendar::Event")
    val events: ApiEventOccurrences? = null
)

/*
 * Describes a calendar record for serialization. SerialName maps snake_case wire keys such as
 * recordings_url onto Kotlin properties, and CalendarIdSerializer encodes the id.
 */
package api.models

import app.calendar.event.CalendarIdSerializer
import com.evberio.heycalendar.library.models.models.CalendarId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps this type's descriptor name independent of the package the class
 * lives in.
 */
@Serializable
@SerialName("com.evberio.heycalendar.library.api.models.ApiCalendar")
data class ApiCalendar(
	@Serializable(with = CalendarIdSerializer::class) val id: CalendarId,
	val name: String?,
	val color: String?,
	@SerialName("external") val isExternal: Boolean,
	@SerialName("personal") val isPersonal: Boolean,
	@SerialName("owned") val isOwned: Boolean,
	val kind: String,
	val url: String,
	@SerialName("recordings_url") val recordingsUrl: String,
	@SerialName("occurrences_url") val occurrencesUrl: String
)

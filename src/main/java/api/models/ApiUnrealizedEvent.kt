/*
 * Describes one occurrence of an event for serialization. It links the occurrence to its parent
 * event by id and can optionally embed the full parent. Instants and zone ids go through dedicated
 * serializers, and SerialName maps snake_case wire keys onto the properties.
 */
package api.models

import app.calendar.event.RealizedEventIdSerializer
import app.calendar.event.UnrealizedEventIdSerializer
import app.serialization.time.InstantSerializer
import app.serialization.time.ZoneIdSerializer
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults, such as parent, both time zones, description, highlighted, location,
 * url, the attendance fields and joinLink, may be absent when decoding. The others, including
 * startsAt, endsAt, allDay, summary and editUrl, must be present. The serial name stays fixed
 * regardless of package.
 */
@Serializable
@SerialName("com.evberio.heycalendar.library.api.models.ApiUnrealizedEvent")
data class ApiUnrealizedEvent(
	@Serializable(with = UnrealizedEventIdSerializer::class) @SerialName("occurrence_id") val occurrenceId: UnrealizedEventId,
	@Serializable(with = RealizedEventIdSerializer::class) @SerialName("parent_id") val parentId: RealizedEventId,
	val parent: ApiEvent? = null,
	val title: String,
	@Serializable(with = InstantSerializer::class) @SerialName("starts_at") val startsAt: Instant,
	@Serializable(with = ZoneIdSerializer::class) @SerialName("starts_at_time_zone") val startsAtTimeZone: ZoneId? = null,
	@Serializable(with = InstantSerializer::class) @SerialName("ends_at") val endsAt: Instant,
	@Serializable(with = ZoneIdSerializer::class) @SerialName("ends_at_time_zone") val endsAtTimeZone: ZoneId? = null,
	@SerialName("all_day") val allDay: Boolean,
	val summary: String,
	val description: String? = null,
	val highlighted: Boolean = false,
	val location: String? = null,
	val url: String? = null,
	@SerialName("edit_url") val editUrl: String,
	@SerialName("attendance_status") val attendanceStatus: String? = null,
	@SerialName("attendances_summary") val attendancesSummary: String? = null,
	@SerialName("join_link") val joinLink: ApiJoinLink? = null
)

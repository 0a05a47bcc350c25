/*
 * Holds a recurrence schedule's kind, description and preset flag; ApiRecurrenceScheduleSerializer
 * converts it to and from the serialized form.
 */
package api.models

import kotlinx.serialization.Serializable

@Serializable(ApiRecurrenceScheduleSerializer::class)
data class ApiRecurrenceSchedule(
    val kind: String,
    val description: String,
    val preset: Boolean,
)

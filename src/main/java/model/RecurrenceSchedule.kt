package model

import com.evberio.heycalendar.library.database.entity.RecurrenceKind

/**
 * How a realized event repeats. Stored embedded in the events row as recurrence_schedule_kind
 * and recurrence_schedule_description; a row with both columns NULL has no schedule.
 */
data class RecurrenceSchedule(
    val kind: RecurrenceKind,
    val description: String,
)

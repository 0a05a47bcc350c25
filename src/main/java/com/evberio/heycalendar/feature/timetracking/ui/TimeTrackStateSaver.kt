/*
 * Converts a TimeTrackState to a map of plain values and back, so it can be kept in saved-instance
 * state, and restore rebuilds it through the constructor. Only the id, the two times, both texts
 * and the hour format are kept, so the picker flags and isSaving come back at their defaults.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDateTime
import java.time.ZoneOffset

object TimeTrackStateSaver : Saver<TimeTrackState, Map<String, Any?>> {

    override fun restore(value: Map<String, Any?>): TimeTrackState {
        val id = TimeTrackId(value["id"] as Long)
        val offset = ZoneOffset.UTC
        // Times are stored as whole UTC epoch seconds, so sub-second parts are lost in a round
        // trip.
        val startsAt = LocalDateTime.ofEpochSecond(value["startsAt"] as Long, 0, offset)
        val endsAt = LocalDateTime.ofEpochSecond(value["endsAt"] as Long, 0, offset)
        val category = value["category"] as String
        val notes = value["notes"] as String
        val timeHourFormat = TimeHourFormat.valueOf(value["timeFormat"] as String)
        return TimeTrackState(id, startsAt, endsAt, category, notes, timeHourFormat)
    }

    override fun SaverScope.save(value: TimeTrackState): Map<String, Any?> {
        val offset = ZoneOffset.UTC
        return mapOf(
            "id" to value.id.value,
            "startsAt" to value.startsAt.toEpochSecond(offset),
            "endsAt" to value.endsAt.toEpochSecond(offset),
            "category" to value.category.value.text,
            "notes" to value.notes.value.text,
            "timeFormat" to value.timeHourFormat.name,
        )
    }
}

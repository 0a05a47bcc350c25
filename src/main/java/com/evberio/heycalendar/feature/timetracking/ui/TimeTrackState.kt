/*
 * Holds the editable fields of one time track as Compose snapshot state, so composables that read
 * them recompose when they change. The start and end date-times can only change through the two
 * update methods, which clamp one end against the other and then close every picker. The label,
 * duration and status values are derived states built from this same instance, so they recompute
 * whenever the start or end they read changes. Each click handler only raises one picker flag, and
 * the pickers stay open until an update or hidePickers clears them.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import text.rep.StringRep

/**
 * Needed for the casts of the derivedStateOf results below to their declared State types.
 */
@Suppress("UNCHECKED_CAST")
class TimeTrackState(
    val id: TimeTrackId,
    startsAt: LocalDateTime,
    endsAt: LocalDateTime,
    category: String,
    notes: String?,
    timeHourFormat: TimeHourFormat,
) {
    /**
     * Each flag is raised by its matching click handler and lowered, together with the other
     * three, by hidePickers.
     */
    @JvmField val startDatePickerShown = mutableStateOf(false)
    @JvmField val startTimePickerShown = mutableStateOf(false)
    @JvmField val endDatePickerShown = mutableStateOf(false)
    @JvmField val endTimePickerShown = mutableStateOf(false)
    val timeHourFormat: TimeHourFormat = timeHourFormat
    /**
     * Setters are private so every change goes through updateStartDateTime and updateEndDateTime,
     * which keep startsAt no later than endsAt.
     */
    var startsAt by mutableStateOf(startsAt)
        private set
    var endsAt by mutableStateOf(endsAt)
        private set
    /**
     * The cursor starts after the last character, for example at 4 for "Work".
     */
    val category = mutableStateOf(TextFieldValue(category, TextRange(category.length)))
    /**
     * A null note becomes an empty field with the cursor at 0.
     */
    val notes = mutableStateOf(TextFieldValue(notes ?: "", TextRange(notes?.length ?: 0)))
    val startDateLabel = derivedStateOf(TimeTrackPickerValueProvider(this, 6)) as State<StringRep>
    val startTimeLabel = derivedStateOf(TimeLabelSupplier(this, timeHourFormat, 0))
    val endDateLabel = derivedStateOf(TimeTrackPickerValueProvider(this, 7)) as State<StringRep>
    val endTimeLabel = derivedStateOf(TimeLabelSupplier(this, timeHourFormat, 1))
    val durationLabel = derivedStateOf(TimeTrackPickerValueProvider(this, 8)) as State<StringRep>
    val isValid = derivedStateOf(TimeTrackPickerValueProvider(this, 9)) as State<ClosedRange<LocalDate>>
    val canSave = derivedStateOf(TimeTrackPickerValueProvider(this, 10)) as State<ClosedRange<LocalDate>>
    val hasChanges = derivedStateOf(TimeTrackPickerValueProvider(this, 11)) as State<Boolean>
    val isSaving = mutableStateOf(false)

    /** The delete confirmation's flag, under the name its confirm action clears it by. */
    val visible: MutableState<Boolean> get() = isSaving

    /** The names the edit dialog (TimeTrackEditDialogContent) reads and calls these by. */
    val summary: State<StringRep> get() = durationLabel
    val isSaveButtonEnabled: State<Boolean> get() = hasChanges
    fun onStartDateClick() { startDatePickerShown.value = true }
    fun onStartTimeClick() { startTimePickerShown.value = true }
    fun onEndDateClick() { endDatePickerShown.value = true }
    fun onEndTimeClick() { endTimePickerShown.value = true }
    fun requestDelete() { isSaving.value = true }

    // The end is never moved before the start
    fun updateEndDateTime(date: LocalDate = endsAt.toLocalDate(), time: LocalTime = endsAt.toLocalTime()) {
        // For example, with a start of 10:00 and a chosen end of 09:30 on the same day, the end
        // becomes 10:00, a zero-length track.
        endsAt = LocalDateTime.of(date, time).coerceAtLeast(startsAt)
        hidePickers()
    }

    // The start is never moved past the end
    fun updateStartDateTime(date: LocalDate = startsAt.toLocalDate(), time: LocalTime = startsAt.toLocalTime()) {
        startsAt = LocalDateTime.of(date, time).coerceAtMost(endsAt)
        hidePickers()
    }

    fun hidePickers() {
        startDatePickerShown.value = false
        startTimePickerShown.value = false
        endDatePickerShown.value = false
        endTimePickerShown.value = false
    }
}

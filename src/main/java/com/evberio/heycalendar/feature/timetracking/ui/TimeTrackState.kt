package com.evberio.heycalendar.feature.timetracking.ui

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

class TimeTrackState(
    val id: TimeTrackId,
    startsAt: LocalDateTime,
    endsAt: LocalDateTime,
    category: String,
    notes: String?,
    timeHourFormat: TimeHourFormat,
) {
    var startDatePickerShown by mutableStateOf(false)
    var startTimePickerShown by mutableStateOf(false)
    var endDatePickerShown by mutableStateOf(false)
    var endTimePickerShown by mutableStateOf(false)
    val timeHourFormat: TimeHourFormat = timeHourFormat
    /**
     * Setters are private so every change goes through updateStartsAt and updateEndsAt, which keep
     * startsAt no later than endsAt.
     */
    var startsAt by mutableStateOf(startsAt)
        private set
    var endsAt by mutableStateOf(endsAt)
        private set
    /**
     * The cursor starts at the end of the initial text; null notes become an empty field.
     */
    var category by mutableStateOf(TextFieldValue(category, TextRange(category.length)))
    var notes by mutableStateOf(TextFieldValue(notes ?: "", TextRange(notes?.length ?: 0)))
    /**
     * Each value is held in derivedStateOf, so it is recomputed only when the state it reads
     * changes.
     */
    val startDateLabel by derivedStateOf(DerivedLabelLambda(this, 6))
    val startTimeLabel by derivedStateOf(TimeLabelSupplier(this, timeHourFormat, 0))
    val endDateLabel by derivedStateOf(DerivedLabelLambda(this, 7))
    val endTimeLabel by derivedStateOf(TimeLabelSupplier(this, timeHourFormat, 1))
    val durationLabel by derivedStateOf(DerivedLabelLambda(this, 8))
    val isValid by derivedStateOf(DerivedLabelLambda(this, 9))
    val canSave by derivedStateOf(DerivedLabelLambda(this, 10))
    val hasChanges by derivedStateOf(DerivedLabelLambda(this, 11))
    var isSaving by mutableStateOf(false)

    // The end is never moved before the start
    fun updateEndsAt(date: LocalDate = endsAt.toLocalDate(), time: LocalTime = endsAt.toLocalTime()) {
        // Clamped against the current start: with start 10:00, picking 09:00 gives a zero-length
        // 10:00–10:00 track. When moving both later, update the end first or the start is clamped
        // to the old end.
        endsAt = LocalDateTime.of(date, time).coerceAtLeast(startsAt)
        // Any date or time choice closes every picker.
        hidePickers()
    }

    // The start is never moved past the end
    fun updateStartsAt(date: LocalDate = startsAt.toLocalDate(), time: LocalTime = startsAt.toLocalTime()) {
        startsAt = LocalDateTime.of(date, time).coerceAtMost(endsAt)
        hidePickers()
    }

    fun hidePickers() {
        startDatePickerShown = false
        startTimePickerShown = false
        endDatePickerShown = false
        endTimePickerShown = false
    }
}

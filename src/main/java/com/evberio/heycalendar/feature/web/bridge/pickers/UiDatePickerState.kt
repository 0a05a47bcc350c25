package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalDate

/**
 * UI-side mirror of DatePickerState, without serialization annotations.
 */
data class UiDatePickerState(
    val title: String,
    val calendarColor: CalendarColor,
    val defaultDate: LocalDate,
    val dateRangeFrom: LocalDate?,
    val dateRangeTo: LocalDate?,
) {
    // The names the date picker dialog reads the request under.

    val color: CalendarColor get() = calendarColor

    val date: LocalDate get() = defaultDate

    val minDate: LocalDate? get() = dateRangeFrom

    val maxDate: LocalDate? get() = dateRangeTo
}

/** The date picker dialog's name for the request it shows. */
typealias PickerRequest = UiDatePickerState

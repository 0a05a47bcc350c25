package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalDate

/**
 * UI-side mirror of DatePickerState, without serialization annotations.
 */
internal data class UiDatePickerState(
    val title: String,
    val calendarColor: CalendarColor,
    val defaultDate: LocalDate,
    val dateRangeFrom: LocalDate?,
    val dateRangeTo: LocalDate?,
)

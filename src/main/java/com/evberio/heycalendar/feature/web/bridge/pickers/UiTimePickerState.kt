/*
 * Holds the time dialog's inputs; is24HourFormat is the one field absent from the serialized
 * request.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalTime

internal data class UiTimePickerState(
    val title: String,
    val calendarColor: CalendarColor,
    val defaultTime: LocalTime,
    val is24HourFormat: Boolean,
)

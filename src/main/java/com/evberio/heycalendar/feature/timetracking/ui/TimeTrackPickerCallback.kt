/*
 * Routes a picked value into TimeTrackState according to kind, and any kind other than 0 to 4
 * writes the notes field.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.ui.text.input.TextFieldValue
import java.time.LocalDate
import java.time.LocalTime

// Kinds 0-3 update the start/end date or time, 4 and 5 the two text fields.
class TimeTrackPickerCallback(
    val state: TimeTrackState,
    val kind: Int
) : (Any) -> Unit {
    /**
     * The value is cast to the type its kind expects, so passing a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> state.updateStartDateTime(date = value as LocalDate)
            1 -> state.updateStartDateTime(time = value as LocalTime)
            2 -> state.updateEndDateTime(date = value as LocalDate)
            3 -> state.updateEndDateTime(time = value as LocalTime)
            4 -> state.category.value = value as TextFieldValue
            else -> state.notes.value = value as TextFieldValue
        }
    }
}

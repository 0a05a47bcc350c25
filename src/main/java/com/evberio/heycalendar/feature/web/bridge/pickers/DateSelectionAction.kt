/*
 * Wraps a Compose date picker state as a no-argument callback that turns the picked day into a
 * LocalDate and passes it to onDateSelected.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import androidx.compose.material3.DatePickerState as ComposeDatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
internal class DateSelectionAction(
    private val state: ComposeDatePickerState,
    private val onDateSelected: (LocalDate) -> Unit
) : () -> Unit {
  override fun invoke() {
    // With no selection nothing is reported; the millis are read at UTC so the day does not shift
    // with the device zone.
    state.selectedDateMillis?.let { selectedDateMillis ->
      val date = Instant.ofEpochMilli(selectedDateMillis).atOffset(ZoneOffset.UTC).toLocalDate()
      onDateSelected(date)
    }
  }
}

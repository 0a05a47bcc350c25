/*
 * Adapts a Compose time picker state into a no-argument callback that builds a LocalTime from the
 * current hour and minute, always with zero seconds, and passes it on.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState as ComposeTimePickerState
import java.time.LocalTime

@OptIn(ExperimentalMaterial3Api::class)
internal class TimeSelectionAction(
    private val onTimeSelected: (LocalTime) -> Unit,
    private val state: ComposeTimePickerState,
) : () -> Unit {
  override fun invoke() {
    onTimeSelected(LocalTime.of(state.hour, state.minute))
  }
}

package com.evberio.heycalendar.feature.web.bridge.pickers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalTime

/**
 * The time picker of [TimePickerCompatDialog]: the picker set to the state's default time, with
 * the title above it while the layout is vertical, and cancel and ok buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerDialog(
    state: UiTimePickerState,
    onDismiss: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    val timeState = rememberTimePickerState(
        initialHour = state.defaultTime.hour,
        initialMinute = state.defaultTime.minute,
        is24Hour = state.is24HourFormat,
    )
    val layoutType = TimePickerDefaults.layoutType()
    Surface(modifier = modifier, shape = MaterialTheme.shapes.extraLarge) {
        Column {
            val content = TimePickerDialogContent(
                showHeader = layoutType == TimePickerLayoutType.Vertical,
                state = state,
                timeState = timeState,
                layoutType = layoutType,
                onDismiss = onDismiss,
                onTimeSelected = onTimeSelected,
            )
            with(content) { invoke() }
        }
    }
}

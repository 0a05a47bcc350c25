package com.evberio.heycalendar.feature.web.bridge.pickers

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.platform.LocalContext
import app.theme.ThemeLocals
import theme.PreferredHeyTheme
import java.time.LocalTime

/**
 * The time picker of [TimePickerCompatDialog]: the picker set to the state's default time, with
 * the title above it while the layout is vertical, and cancel and ok buttons.
 */
@Composable
internal fun TimePickerDialog(
    state: UiTimePickerState,
    onDismiss: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The picker's content reads the Seti theme: the user's preferred one, as the date picker shows it.
    ThemeLocals.ProvideTheme(PreferredHeyTheme.current(LocalContext.current as Activity), null) {
        // Through its compiled form, whose restart lambda (PickerWrapperLambda) composes it again.
        com.bumptech.glide.c_2.i(state, onDismiss, onTimeSelected, ModifierRef.of(modifier), o_2.wrap(currentComposer), 0)
    }
}

/** The surface of [TimePickerDialog], as its compiled form (com.bumptech.glide.c_2.i) draws it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TimePickerDialogSurface(
    state: UiTimePickerState,
    onDismiss: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    modifier: Modifier,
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

package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.timetrack.state.TimeTrackDetailState
import com.evberio.heycalendar.library.resources.R

/**
 * The confirmation the edit dialog shows over its form while [state]'s flag (set by its Delete
 * button) is on. Confirming clears the flag and hands [detail] to [onConfirm]; cancelling or
 * dismissing only clears the flag.
 */
@Composable
fun TimeTrackSavingDialog(
    state: TimeTrackState,
    onConfirm: (TimeTrackDetailState) -> Unit,
    detail: TimeTrackDetailState,
) {
    AlertDialog(
        onDismissRequest = { state.visible.value = false },
        confirmButton = {
            TextButton(onClick = {
                state.visible.value = false
                onConfirm(detail)
            }) { Text(stringResource(R.string.time_track_delete_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { state.visible.value = false }) {
                Text(stringResource(R.string.time_track_delete_cancel))
            }
        },
        text = { Text(stringResource(R.string.time_track_delete_confirmation_message)) },
    )
}

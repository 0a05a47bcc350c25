/*
 * A form for editing a time track, laid out as one scrolling column: a caption, the start and end
 * pickers side by side, the duration, then the category and notes fields. It never computes
 * anything itself. The buttons only set the matching picker flag in state to true, and the labels
 * are read from state as they are. Text edits go back through TimeTrackPickerCallback, with kind 4
 * for the category and kind 5 for the notes.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evberio.heycalendar.library.resources.R
import text.rep.StringResource

/**
 * The fields of a time track: start and end (each opens its date or time picker), the duration,
 * the required category and the notes. [canDelete] is the preview's.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeTrackDetailForm(state: TimeTrackState, canDelete: Boolean) {
    // The whole column scrolls, so every field stays reachable when the form is taller than its
    // space; the horizontal padding sits inside the scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        SectionCaption(StringResource(R.string.time_track_edit_dialog_title), Modifier.padding(top = 16.dp))
        SectionDivider()
        // Each of the two columns has weight 1f, so start and end share the row's width equally,
        // 8dp apart.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.time_track_edit_dialog_starts_at_prompt))
                // A tap only raises this flag; this composable never lowers it again.
                TextButton(onClick = { state.startDatePickerShown.value = true }) {
                    Text(state.startDateLabel.value.resolve())
                }
                TextButton(onClick = { state.startTimePickerShown.value = true }) {
                    Text(state.startTimeLabel.value.resolve())
                }
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.time_track_edit_dialog_ends_at_prompt))
                TextButton(onClick = { state.endDatePickerShown.value = true }) {
                    Text(state.endDateLabel.value.resolve())
                }
                TextButton(onClick = { state.endTimePickerShown.value = true }) {
                    Text(state.endTimeLabel.value.resolve())
                }
            }
        }
        // The duration is a ready label from the state; it is not derived here from start and end.
        Text(state.durationLabel.value.resolve())
        SectionDivider()
        Text(stringResource(R.string.time_track_edit_dialog_category_caption))
        // The field shows state.category, so typed text appears only once the callback with kind 4
        // has written it back to the state.
        OutlinedTextField(
            value = state.category.value,
            onValueChange = TimeTrackPickerCallback(state, 4),
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.time_track_edit_dialog_category_prompt)) },
            singleLine = true,
        )
        SectionDivider()
        Text(stringResource(R.string.time_track_edit_dialog_notes_caption))
        // Unlike the category field, notes are not limited to a single line.
        OutlinedTextField(
            value = state.notes.value,
            onValueChange = TimeTrackPickerCallback(state, 5),
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.time_track_edit_dialog_notes_prompt)) },
        )
    }
}

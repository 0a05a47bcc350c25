package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.timetrack.state.TimeTrackDetailState
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import text.rep.StringResource

/**
 * The detail sheet of the selected track: the form, then Delete (when [canDelete]), Cancel and
 * Save, which hand the edited state to their callbacks. The edits survive recomposition and a
 * saved-state restore until another track (or time format) is shown.
 */
@Composable
fun TimeTrackDetailSheet(
    state: TimeTrackDetailState,
    modifier: Modifier,
    timeHourFormat: TimeHourFormat,
    canDelete: Boolean,
    onSave: (TimeTrackState) -> Unit,
    onDelete: (TimeTrackState) -> Unit,
    onCancel: (TimeTrackState) -> Unit,
) {
    val timeTrack = state.timeTrack ?: return
    // A track without a category starts with an empty one, which keeps Save disabled.
    val category = timeTrack.category?.resolve().orEmpty()
    val notes = timeTrack.notes?.resolve()
    val trackState = rememberSaveable(timeTrack, timeHourFormat, saver = TimeTrackStateSaver) {
        TimeTrackState(timeTrack.id, timeTrack.startsAt, timeTrack.endsAt, category, notes, timeHourFormat)
    }
    Column(modifier = modifier.widthIn(max = TimeTrackDetailWidth)) {
        TimeTrackDetailForm(state = trackState, canDelete = canDelete)
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            if (canDelete) {
                TextButton(onClick = { onDelete(trackState) }) {
                    Text(stringResource(R.string.time_track_delete_confirm))
                }
            }
            TextButton(onClick = { onCancel(trackState) }) {
                Text(stringResource(R.string.time_track_edit_dialog_cancel))
            }
            TextButton(onClick = { onSave(trackState) }, enabled = trackState.hasChanges.value) {
                Text(stringResource(R.string.time_track_edit_dialog_save))
            }
        }
    }
    TimeTrackContent(trackState, isEditable = true)
}

/**
 * The fields of a time track: start and end (each opens its date or time picker), the duration,
 * the required category and the notes. The buttons, and so [canDelete], are the sheet's.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeTrackDetailForm(state: TimeTrackState, canDelete: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
    ) {
        SectionCaption(StringResource(R.string.time_track_edit_dialog_title), Modifier.padding(top = 16.dp))
        SectionDivider()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.time_track_edit_dialog_starts_at_prompt))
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
        Text(state.durationLabel.value.resolve())
        SectionDivider()
        Text(stringResource(R.string.time_track_edit_dialog_category_caption))
        OutlinedTextField(
            value = state.category.value,
            onValueChange = TimeTrackPickerCallback(state, 4),
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.time_track_edit_dialog_category_prompt)) },
            singleLine = true,
        )
        SectionDivider()
        Text(stringResource(R.string.time_track_edit_dialog_notes_caption))
        OutlinedTextField(
            value = state.notes.value,
            onValueChange = TimeTrackPickerCallback(state, 5),
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.time_track_edit_dialog_notes_prompt)) },
        )
    }
}

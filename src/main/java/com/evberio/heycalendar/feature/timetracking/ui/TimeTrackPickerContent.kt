/*
 * Renders the start and end pickers of a time track as dialogs, each shown while its own flag in
 * TimeTrackState is true. The flags are checked independently, so more than one dialog can appear
 * at once. Each dialog gets a TimeTrackPickerCallback that writes the picked date or time back
 * into the state. It also gets a TimeTrackPickerValueProvider of the same kind, 0 to 3, which
 * hides the pickers when invoked.
 */
@file:JvmName("TimeTrackUiKt")
@file:JvmMultifileClass

package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.DateRangeDialog
import com.evberio.shared.library.seti.component.TimePickerDialog
import text.rep.StringResource

// Shows whichever start/end date or time picker is currently open.
@Suppress("UNCHECKED_CAST")
@Composable
fun TimeTrackContent(
    state: TimeTrackState,
    isEditable: Boolean
) {
    if (state.startDatePickerShown.value) {
        // remember(state) keeps one callback object per state instance, so recompositions hand the
        // same objects to the dialog. The cast only narrows the provider's declared return type.
        DateRangeDialog(
            state.startsAt.toLocalDate(),
            state.isValid.value,
            isEditable,
            remember(state) { TimeTrackPickerCallback(state, 0) },
            remember(state) { TimeTrackPickerValueProvider(state, 0) } as () -> Unit,
            Modifier,
            StringResource(
                R.string.time_track_picker_start_title
            )
        )
    }
    if (state.startTimePickerShown.value) {
        TimePickerDialog(
            state.startsAt.toLocalTime(),
            state.timeHourFormat,
            remember(state) { TimeTrackPickerCallback(state, 1) },
            remember(state) { TimeTrackPickerValueProvider(state, 1) } as () -> Unit,
            Modifier,
            StringResource(
                R.string.time_track_picker_start_title
            )
        )
    }
    if (state.endDatePickerShown.value) {
        // The end date dialog receives canSave where the start date dialog receives isValid.
        DateRangeDialog(
            state.endsAt.toLocalDate(),
            state.canSave.value,
            isEditable,
            remember(state) { TimeTrackPickerCallback(state, 2) },
            remember(state) { TimeTrackPickerValueProvider(state, 2) } as () -> Unit,
            Modifier,
            StringResource(
                R.string.time_track_picker_end_title
            )
        )
    }
    if (state.endTimePickerShown.value) {
        TimePickerDialog(
            state.endsAt.toLocalTime(),
            state.timeHourFormat,
            remember(state) { TimeTrackPickerCallback(state, 3) },
            remember(state) { TimeTrackPickerValueProvider(state, 3) } as () -> Unit,
            Modifier,
            StringResource(
                R.string.time_track_picker_end_title
            )
        )
    }
}

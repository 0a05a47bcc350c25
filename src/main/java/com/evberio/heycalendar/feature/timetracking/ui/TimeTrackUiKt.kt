@file:JvmName("TimeTrackUiKt")
@file:JvmMultifileClass

package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.seti.component.SetiText
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import app.timetrack.state.TimeTrackDetailState
import text.rep.StringRep as TextSource
import text.transformedBy
import theme.LocalColors as LocalSetiColors
import theme.LocalDimensions as LocalSetiDimensions
import theme.LocalTypography as LocalSetiTypography
import theme.SetiTheme

val TimeTrackDetailWidth = 680.dp

@Composable
fun TimeTrackDetailPreview(state: TimeTrackState, canDelete: Boolean) {
    // Wrapped in SetiTheme so the form is previewed under the Seti theme rather than without one.
    SetiTheme {
        TimeTrackDetailForm(state = state, canDelete = canDelete)
    }
}

@Composable
@JvmName("TimeTrackSpacer")
fun SectionDivider() {
    // Spacing comes from the theme dimensions, so every section gap follows the theme value.
    Spacer(Modifier.height(LocalSetiDimensions.current.sectionSpacing))
}

@Composable
@JvmName("TimeTrackEditor")
fun TimeTrackDetailView(
    state: TimeTrackDetailState,
    canDelete: Boolean,
    timeHourFormat: TimeHourFormat,
    onSave: (TimeTrackState) -> Unit,
    onDelete: (TimeTrackState) -> Unit,
    onCancel: (TimeTrackState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The sheet is only shown while a time track is selected
    val timeTrack = state.timeTrack
    if (timeTrack != null) {
        // The dialog (TimeTrackDetailComposable) hands Save the edited state, but Delete and Cancel
        // the detail state and a dismissal the track's id: those two get the shown track's state,
        // whose id is what they read.
        val category = timeTrack.category?.resolve().orEmpty()
        val notes = timeTrack.notes?.resolve()
        val shown = { TimeTrackState(timeTrack.id, timeTrack.startsAt, timeTrack.endsAt, category, notes, timeHourFormat) }
        TimeTrackDetailComposable(
            N6.k_2 { onCancel(shown()) },
            state,
            ModifierRef.of(modifier),
            timeHourFormat,
            canDelete,
            N6.k_2 { onDelete(shown()) },
            N6.k_2 { track -> onSave(track as TimeTrackState) },
        ).invoke(o_2.wrap(currentComposer), 0)
    }
}

@Composable
fun SectionCaption(text: TextSource, modifier: Modifier = Modifier) {
    // Remembered so the same transform instance reaches transformedBy on every recomposition.
    // uppercase() ignores the device locale, so titles uppercase the same everywhere.
    val transform = remember<(String) -> String> { String::uppercase }
    val resolved = text.transformedBy(transform)
    val style = LocalSetiTypography.current.title
    val color = LocalSetiColors.current.primaryText
    SetiText(resolved, modifier, color, style)
}

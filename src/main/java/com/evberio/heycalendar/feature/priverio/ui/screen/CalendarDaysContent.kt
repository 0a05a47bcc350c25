/*
 * Draws the calendar day list by passing the screen state, the callbacks and three remembered
 * state setters to DaysView. The flag bits and the composer first decide whether the whole body
 * can be skipped. Otherwise each setter is remembered in its own replaceable group so the same
 * instance survives recompositions, and DaysView gets the current values of the held states.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.gestures.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.ui.days.DaysView
import com.evberio.heycalendar.feature.priverio.ui.days.IndexedValue
import priverio.PriveRioState as ViewState
import priverio.ui.DaySelection
import priverio.ui.UiOngoingTimeTrack as OngoingTimeTrack
import java.time.LocalDate

class CalendarDaysContent(private val viewState: ViewState, private val onDateSelected: (DaySelection) -> Unit, private val onEventClick: (Any?, Any?, Any?) -> Unit, private val onTimeSelected: (DaySelection) -> Unit, private val expandedState: MutableState<Any?>, private val onAction: (UiTimeTrackAction) -> Unit, private val onLoadMore: (LocalDate, Int) -> Unit, private val onRetry: () -> Unit, private val onBack: () -> Unit, private val onTextChange: (TextFieldValue) -> Unit, private val onDismiss: () -> Unit, private val onSave: (Any?, Any?) -> Unit, private val onDelete: (Any?) -> Unit, private val timeTrackState: MutableState<Any?>, private val scrollState: androidx.compose.runtime.j0_2, private val timerState: State<OngoingTimeTrack?>, private val selectedDateState: MutableState<Any?>, private val selectedItemState: MutableState<Any?>) : (f_2, Modifier, Composer, Int) -> Unit {
    override fun invoke(p1: f_2, p2: Modifier, p3: Composer, p4: Int) {
        var p4: Int = p4
        // Bits 2 and 4 record whether p1 changed; they are filled in only when the caller left
        // both empty, so an answer from the caller is kept.
        if ((p4 and 6) == 0) {
            p4 = p4 or (if (p3.changed(p1)) 4 else 2)
        }
        // The same for p2, using bits 16 and 32.
        if ((p4 and 48) == 0) {
            p4 = p4 or (if (p3.changed(p2)) 32 else 16)
        }
        // Skips only when bits 2, 16 and 128 are set, bit 1 is clear and the composer is skipping;
        // flags of 18 mask to 18, not 146, so the body runs.
        if ((p4 and 147) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // Remembered setters for the state holders that DaysView updates
            p3.startReplaceGroup(-555524752)
            val expandedChanged = p3.changed(expandedState)
            var onExpandedChange = p3.rememberedValue()
            // This setter is rebuilt whenever expandedState changes, so it never writes into an
            // old holder; the next two are built once and kept.
            if (expandedChanged || onExpandedChange == Composer.Empty) {
                onExpandedChange = StateSetterAction(expandedState, 0)
                p3.updateRememberedValue(onExpandedChange)
            }
            p3.endReplaceGroup()
            p3.startReplaceGroup(-555522964)
            var onTimeTrackDateRequest = p3.rememberedValue()
            if (onTimeTrackDateRequest == Composer.Empty) {
                onTimeTrackDateRequest = StateSetterAction(selectedDateState, 1)
                p3.updateRememberedValue(onTimeTrackDateRequest)
            }
            p3.endReplaceGroup()
            p3.startReplaceGroup(-555529869)
            var onDeleteTimeTrackRequest = p3.rememberedValue()
            if (onDeleteTimeTrackRequest == Composer.Empty) {
                onDeleteTimeTrackRequest = StateSetterAction(selectedItemState, 2)
                p3.updateRememberedValue(onDeleteTimeTrackRequest)
            }
            p3.endReplaceGroup()
            // The cast needs the time-track holder to contain an IndexedValue, or it throws. The
            // action is Start while no timer runs, and today is true only when currentDayId finds
            // a day. The last flags move p1's bits up three places (4 becomes 32) and pass p2's
            // bits unchanged.
            DaysView(days = viewState.calendar.days, scrollableState = p1, timelineLayout = viewState.calendar.timelineLayout, today = currentDayId(viewState.calendar) != null, timeTrackState = timeTrackState.value as IndexedValue<DaySelection>, timestamp = scrollState.i(), timeTrackAction = if (timerState.value == null) UiTimeTrackAction.Start else UiTimeTrackAction.Stop, onDateSelected = onDateSelected, onEventClick = onEventClick, onTimeSelected = onTimeSelected, onExpandedChange = onExpandedChange as (Any?) -> Unit, onTimeTrackDateRequest = onTimeTrackDateRequest as (Any?) -> Unit, onDeleteTimeTrackRequest = onDeleteTimeTrackRequest as (Any?) -> Unit, onAction = onAction, onLoadMore = onLoadMore, onRetry = onRetry, onBack = onBack, onTextChange = onTextChange, onDismiss = onDismiss, onSave = onSave, onDelete = onDelete, p2 = p2, p3 = p3, (p4 shl (3 and 7)) and 112, 432, p4 and 112)
        }
    }
}

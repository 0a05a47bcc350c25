/*
 * Composable page body for a pager of days. For each page it takes the day at that index, builds a
 * page key, and remembers previous and next scroll callbacks. It then hands all of this to
 * DayContent along with the callbacks it was given. The scroll callbacks are DaysViewScrollEffect
 * objects that are rebuilt only when scope or pagerState change, so recompositions keep the same
 * instances.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composer
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.priverio.ui.screen.GridDragState
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import priverio.ui.UiDay as Day
import priverio.ui.DaySelection
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction

class DaysPagerContent(
    val days: ArrayList<Day>,
    val gestureState: androidx.compose.foundation.gestures.f_2?,
    val isEditable: Boolean,
    val pagerState: androidx.compose.foundation.pager.b_2,
    val todayEpoch: Long,
    val timeTrackAction: UiTimeTrackAction,
    val onBackgroundImage: (Any) -> Unit,
    val onError: (Long, HabitId, Boolean) -> Unit,
    val onDaySelected: (Long) -> Unit,
    val onAction: (Boolean) -> Unit,
    val onHabitAction: (Boolean, Long) -> Unit,
    val onTodoAction: (Boolean, Long) -> Unit,
    val onAddTodo: () -> Unit,
    val onAddEvent: () -> Unit,
    val onTimeTrack: (TimeTrackId?) -> Unit,
    val onTimeTrackEnd: (Long) -> Unit,
    val scope: j7.c_2,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // page must be a valid index into days, otherwise the lookup throws.
        val day = days[page]
        // Joins an integer read from the pager state with todayEpoch; for example, 3 and 19000
        // give "3-19000", so the key changes when either value changes.
        val pageKey = "${(pagerState.t.value as Number).toInt()}-$todayEpoch"

        // Scroll callbacks are remembered until the scope or pager state changes
        composer.startReplaceGroup(-1506916558)
        // Uses or rather than || so both checks always run and each records its current value for
        // the next comparison.
        val previousChanged = composer.changedInstance(scope) or composer.changed(pagerState)
        var onPrevious = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered in this slot yet, as on first
        // composition.
        if (previousChanged || onPrevious === Composer.Empty) {
            onPrevious = DaysViewScrollEffect(scope, pagerState, 0)
            composer.updateRememberedValue(onPrevious)
        }
        composer.endReplaceGroup()

        // A second group with its own key keeps the next callback in a separate slot from the
        // previous one.
        composer.startReplaceGroup(-1506913586)
        val nextChanged = composer.changedInstance(scope) or composer.changed(pagerState)
        var onNext = composer.rememberedValue()
        if (nextChanged || onNext === Composer.Empty) {
            onNext = DaysViewScrollEffect(scope, pagerState, 1)
            composer.updateRememberedValue(onNext)
        }
        composer.endReplaceGroup()

        val modifier = androidx.compose.ui.draw.f_2.c(androidx.compose.foundation.layout.n0_2.c)
        @Suppress("UNCHECKED_CAST")
        callComposable(composer) { DayContent(
            day,
            gestureState?.real as AnchoredDraggableState<GridDragState>?,
            isEditable,
            pageKey,
            timeTrackAction,
            onBackgroundImage,
            onError,
            onDaySelected,
            onAction,
            onHabitAction,
            onTodoAction,
            onAddTodo,
            onAddEvent,
            onTimeTrack,
            onTimeTrackEnd,
            onPrevious as () -> Unit,
            onNext as () -> Unit,
            modifier,
        ) }
    }
}

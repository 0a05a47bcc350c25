/*
 * Implements three composable lambdas in one class, chosen by kind, with six untyped slots whose
 * meaning depends on kind. Kind 0, built by the first constructor, emits four dropdown items. The
 * first two are fixed; the other two are a background-image item and a time-track item, whose
 * content comes from action lambdas and whose click lambdas stay cached until the handler or
 * action changes. Kind 1 reads weeks, a DaySelection value and a scroll value from its slots,
 * caches two StateUpdater callbacks and passes everything to CalendarGrid. Any other kind invokes
 * six stored a_2 lambdas in slot order.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction
import com.evberio.heycalendar.feature.priverio.ui.grid.CalendarGrid
import androidx.compose.runtime.MutableState
import com.evberio.heycalendar.feature.priverio.ui.screen.StateSetterAction as StateUpdater
import priverio.ui.DaySelection
import priverio.ui.UiPriveRioState
import com.evberio.shared.library.seti.component.SetiComponents

// kind 0: dropdown menu items, 1: day grid, otherwise the vertical bar slots.
class DayScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors; 0 selects the menu, 1 the grid, and anything else the bar.
     */
    val kind: Int
    /**
     * Each branch casts these slots to the types it expects, so a kind built with other types
     * fails with ClassCastException at invoke.
     */
    val first: Any?
    val second: Any?
    val third: Function<*>
    val fifth: Any?
    val fourth: Any?
    val sixth: Any?

    constructor(
        onFirstItemClick: () -> Unit,
        onSecondItemClick: () -> Unit,
        onBackgroundImageAction: (UiBackgroundImageAction) -> Unit,
        backgroundImageAction: UiBackgroundImageAction,
        onTimeTrackAction: (UiTimeTrackAction) -> Unit,
        timeTrackAction: UiTimeTrackAction
    ) {
        kind = 0
        first = onFirstItemClick
        second = onSecondItemClick
        third = onBackgroundImageAction
        // The background action goes into fifth and the time-track handler into fourth; the kind 0
        // branch reads them back from those same slots.
        fifth = backgroundImageAction
        fourth = onTimeTrackAction
        sixth = timeTrackAction
    }

    /**
     * kind is stored as given, so any value other than 0 or 1 selects the bar branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Function<*>,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                val menuScope = p1 as androidx.compose.foundation.layout.u_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // When changed masked with 0x11 is exactly 16 and B() holds, only P() runs and no
                // items are emitted; e.g. 16 passes the test, 17 does not.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    // Both fixed items take their text and icon from DayMenuComposables and call
                    // first or second on click.
                    SetiComponents.DropdownMenuItem(
                        DayMenuComposables.renameDayText, first as () -> Unit, null,
                        DayMenuComposables.renameDayIcon, null, null, null, null, false, null,
                        composer, 3078, 1012
                    )
                    SetiComponents.DropdownMenuItem(
                        DayMenuComposables.journalText, second as () -> Unit, null,
                        DayMenuComposables.journalIcon, null, null, null, null, false, null,
                        composer, 3078, 1012
                    )
                    val backgroundImageAction = fifth as UiBackgroundImageAction
                    // Kind 0 content fills the text position of the item and kind 1 content below
                    // fills the icon position, each wrapped by b_2.c with its own key.
                    val backgroundLabel = androidx.compose.runtime.internal.b_2.c(
                        -567955066,
                        BackgroundImageActionContent(backgroundImageAction, 0), composer
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.W(580420021)
                    val onBackgroundImageAction = third as Function1<*, *>
                    // or does not short-circuit, so both checks run; a new UiActionLambda is built
                    // when the handler or the action object changes, or when K() returned empty.
                    val backgroundChanged =
                        composerImpl.f(onBackgroundImageAction) or composerImpl.f(backgroundImageAction)
                    var backgroundClick = composerImpl.K()
                    val empty = androidx.compose.runtime.j_2.a
                    if (backgroundChanged || backgroundClick === empty) {
                        backgroundClick = UiActionLambda(onBackgroundImageAction, backgroundImageAction, 1)
                        composerImpl.g0(backgroundClick)
                    }
                    val onBackgroundClick = backgroundClick as () -> Unit
                    composerImpl.q(false)
                    SetiComponents.DropdownMenuItem(
                        backgroundLabel, onBackgroundClick, null,
                        androidx.compose.runtime.internal.b_2.c(
                            372470691,
                            BackgroundImageActionContent(backgroundImageAction, 1), composerImpl
                        ),
                        null, null, null, null, false, null, composerImpl, 3078, 1012
                    )
                    val timeTrackAction = sixth as UiTimeTrackAction
                    val timeTrackLabel = androidx.compose.runtime.internal.b_2.c(
                        -434368155,
                        TimeTrackActionContent(timeTrackAction, 0), composerImpl
                    )
                    // Same caching as the background item, under its own group key and reusing the
                    // empty marker from above.
                    composerImpl.W(580430249)
                    val onTimeTrackAction = fourth as Function1<*, *>
                    val timeTrackChanged = composerImpl.f(onTimeTrackAction) or composerImpl.f(timeTrackAction)
                    var timeTrackClick = composerImpl.K()
                    if (timeTrackChanged || timeTrackClick === empty) {
                        timeTrackClick = UiActionLambda(onTimeTrackAction, timeTrackAction, 2)
                        composerImpl.g0(timeTrackClick)
                    }
                    val onTimeTrackClick = timeTrackClick as () -> Unit
                    composerImpl.q(false)
                    SetiComponents.DropdownMenuItem(
                        timeTrackLabel, onTimeTrackClick, null,
                        androidx.compose.runtime.internal.b_2.c(
                            506057602,
                            TimeTrackActionContent(timeTrackAction, 1), composerImpl
                        ),
                        null, null, null, null, false, null, composerImpl, 3078, 1012
                    )
                }
                Unit
            }

            1 -> {
                val gridModifier = p1 as androidx.compose.ui.q_2
                val composer = p2 as androidx.compose.runtime.k_2
                var changed = (p3 as Number).toInt()
                // When the low bits say nothing about gridModifier, f() decides: 4 if it reports a
                // change, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.o_2).f(gridModifier)) 4 else 2)
                }
                // With mask 0x13, 18 means the modifier bit is 2 plus bit 16; e.g. 18 may skip,
                // while 20, set after a reported modifier change, cannot.
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    val days: List<*> = (first as UiPriveRioState).weeks
                    @Suppress("UNCHECKED_CAST")
                    val gridSize = ((fourth as androidx.compose.runtime.e0_2<*>).value as IndexedValue<DaySelection>).value.key.value
                    val scrollOffset = (fifth as androidx.compose.runtime.j0_2).i()
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.W(-555497368)
                    val selectionState = second as androidx.compose.runtime.e0_2<Any?>
                    val stateChanged = composerImpl.f(selectionState)
                    var onSelect = composerImpl.K()
                    val empty = androidx.compose.runtime.j_2.a
                    // Rebuilt only when the selection state object changes; StateUpdater kind 3
                    // gets the MutableState taken from its real field.
                    if (stateChanged || onSelect === empty) {
                        onSelect = StateUpdater((selectionState as androidx.compose.runtime.l0_2<Any?>).real as MutableState<Any?>, 3)
                        composerImpl.g0(onSelect)
                    }
                    val onSelectCallback = onSelect as Function1<*, *>
                    // This callback has no change check: it is built from sixth only when the slot
                    // is empty, then reused even if sixth later refers to another state.
                    var onUpdate = androidx.navigation.G_2.d(composerImpl, false, -555492788)
                    if (onUpdate === empty) {
                        onUpdate = StateUpdater((sixth as androidx.compose.runtime.l0_2<Any?>).real as MutableState<Any?>, 4)
                        composerImpl.g0(onUpdate)
                    }
                    val onUpdateCallback = onUpdate as Function1<*, *>
                    composerImpl.q(false)
                    // The flags shift changed left by 18, keep mask 0x380000 and add 0x30000; e.g.
                    // changed 4 gives 0x100000, then 0x130000.
                    CalendarGrid(
                        days, gridSize, scrollOffset, onSelectCallback, third as Function1<*, *>,
                        onUpdateCallback, gridModifier, composerImpl,
                        (0x380000 and (changed shl 18)) or 0x30000
                    )
                }
                Unit
            }

            else -> {
                val barScope = p1 as androidx.compose.foundation.layout.u_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Otherwise each slot, which must be an a_2 here, is invoked with the composer and
                // 0, first through sixth in order.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).P()
                } else {
                    (first as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    (second as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    (third as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    (fourth as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    (fifth as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    (sixth as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                }
                Unit
            }
        }
    }
}

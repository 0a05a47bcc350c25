/*
 * A single FlowCollector class that stands in for many unrelated collectors: the integer a picks a
 * branch in emit, and the untyped target b is cast to whatever that branch expects, so the pair
 * must be built to match or the cast throws. The branches track interactions in a snapshot
 * collection, pass floats or raw values onward, react to a store's state, animate a sliding pane
 * after a window layout change, turn sync outcomes into view-model state for several screens, and
 * switch a web view's highlight. The private extension at the end lets the status branches apply
 * untyped reducers to a typed state flow.
 */
package androidx.compose.foundation.text.input.internal

import android.os.Build
import androidx.compose.ui.platform.i0_2
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.E_2
import androidx.transition.I_2
import com.evberio.heycalendar.feature.backgroundimages.presentation.BackgroundImageViewModel
import com.evberio.heycalendar.feature.backgroundimages.presentation.SwitchingLambda
import com.evberio.heycalendar.feature.priverio.presentation.ActionReducer
import com.evberio.heycalendar.feature.priverio.presentation.SyncStatusViewModel
import com.evberio.heycalendar.feature.daytitle.presentation.DayTitleViewModel
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuStateUpdater
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuViewModel
import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.shared.feature.devtools.ui.DevToolsTurboWebView
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import app.devtools2.HighlightWebViewsSetting as HighlightEvent
import app.ui.habit.UiHabitLoadState as HabitUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sync.SyncFailure as Failure
import sync.SyncRunningStatus as Loading
import sync.SyncStatus as Outcome
import sync.SyncIdleStatus as Success
import app.menu.HeyMenu
import app.error.UiState
import state.BaseStateViewModel
import reducers.StateReducer

/** A FlowCollector whose handling of each emitted value is selected by [a] and applied to [b]. */
class a_2(b: Any?, a: Int) : FlowCollector<Any?> {
    /**
     * Chooses the branch in emit; 0 through 13 have their own cases and any other number falls
     * into the highlight case at the end.
     */
    @JvmField
    val a: Int = a

    /**
     * Target that each branch casts without checking, so its runtime type must match the branch
     * chosen by a.
     */
    @JvmField
    val b: Any? = b

    /**
     * Branches 0 and 4 ignore the emitted value and use it only as a trigger; every other branch
     * casts it.
     */
    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                val manager = b as o_2
                // Stylus handwriting can only be started on API 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    e_2.a.a(manager.a(), manager.a)
                }
            }
            1 -> {
                // Three of the types are added as they arrive, while the others remove the earlier
                // interaction they carry in a; n_2 only removes and never adds.
                val interaction = value as androidx.compose.foundation.interaction.j_2
                val interactions = b as androidx.compose.runtime.snapshots.n_2
                if (interaction is androidx.compose.foundation.interaction.h_2) {
                    interactions.add(interaction)
                } else if (interaction is androidx.compose.foundation.interaction.i_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is androidx.compose.foundation.interaction.d_2) {
                    interactions.add(interaction)
                } else if (interaction is androidx.compose.foundation.interaction.e_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is androidx.compose.foundation.interaction.o_2) {
                    interactions.add(interaction)
                } else if (interaction is androidx.compose.foundation.interaction.p_2) {
                    interactions.remove(interaction.a)
                } else if (interaction is androidx.compose.foundation.interaction.n_2) {
                    interactions.remove(interaction.a)
                }
            }
            2 -> {
                // Any Number is accepted and narrowed to Float, so a Double or Long loses
                // precision here.
                val floatValue = (value as Number).toFloat()
                (b as i0_2).a.k(floatValue)
            }
            3 -> {
                (b as kotlinx.coroutines.channels.n_2).d.k(value)
            }
            4 -> {
                val store = b as androidx.datastore.core.k_2
                // c is called with true only when the current value read from g is not a p_2;
                // otherwise the emission has no effect.
                if (store.g.I() !is androidx.datastore.core.p_2) {
                    androidx.datastore.core.k_2.c(store, true)
                }
            }
            5 -> {
                val layoutInfo = value as androidx.window.layout.f_2
                val listener = (b as androidx.slidingpanelayout.widget.b_2).d
                // With no listener the layout change is dropped and the pane is not touched.
                if (listener != null) {
                    val pane = listener.b as SlidingPaneLayout
                    androidx.slidingpanelayout.widget.SlidingPaneAccess.setFoldingFeature(pane, layoutInfo)
                    // The transition gets a 300 ms duration and an easing curve built from the
                    // four given control values before the layout is requested.
                    val transition: E_2 = androidx.transition.f_2()
                    transition.setDuration(300L)
                    transition.setInterpolator(n1.a_2.b(0.2f, 0.0f, 0.0f, 1.0f))
                    I_2.a(pane, transition)
                    pane.requestLayout()
                }
            }
            6 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as BackgroundImageViewModel
                // The when has no else, so an Outcome of any other subtype changes nothing.
                when (outcome) {
                    is Success -> viewModel.updateState(StateReducer(27))
                    is Loading -> viewModel.updateState(StateReducer(26))
                    is Failure -> viewModel.updateState(SwitchingLambda(0, viewModel, outcome))
                }
            }
            7 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as SyncStatusViewModel
                when (outcome) {
                    is Success -> viewModel.updateState(ActionReducer(0))
                    is Failure -> viewModel.updateState(SwitchingLambda(2, viewModel, outcome))
                    is Loading -> viewModel.updateState(StateReducer(29))
                }
            }
            8 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as DayTitleViewModel
                when (outcome) {
                    is Success -> viewModel.updateState(ActionReducer(8))
                    is Loading -> viewModel.updateState(ActionReducer(7))
                    is Failure -> viewModel.updateState(SwitchingLambda(3, viewModel, outcome))
                }
            }
            9 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as HabitViewModel
                // Unlike the reducer branches, this one writes the state flow directly, and a
                // success also starts a sync of the current identity after loading and error are
                // cleared.
                val state = viewModel.stateFlow
                when (outcome) {
                    is Success -> {
                        state.update { HabitUiState(false, null) }
                        SyncManager.syncCurrentIdentity(viewModel.syncManager)
                    }
                    is Loading -> state.update { HabitUiState(true, null) }
                    is Failure -> state.update { HabitUiState(false, viewModel.toUiError(outcome)) }
                }
            }
            10 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as HeyMenuViewModel
                // On success the data payload is cast to HeyMenu, so a success that carries other
                // data throws.
                when (outcome) {
                    is Success -> viewModel.updateState(HeyMenuStateUpdater(outcome.data as HeyMenu))
                    is Loading -> viewModel.updateState(ActionReducer(18))
                    is Failure -> viewModel.updateState(SwitchingLambda(4, viewModel, outcome))
                }
            }
            11 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as LogoutViewModel
                when (outcome) {
                    is Success -> viewModel.updateState(ActionReducer(21))
                    is Loading -> viewModel.updateState(ActionReducer(20))
                    is Failure -> viewModel.updateState(SwitchingLambda(7, viewModel, outcome))
                }
            }
            12 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as TimeTrackControlViewModel
                when (outcome) {
                    is Success -> viewModel.updateState(ActionReducer(26))
                    is Loading -> viewModel.updateState(ActionReducer(25))
                    is Failure -> viewModel.updateState(SwitchingLambda(9, viewModel, outcome))
                }
            }
            13 -> {
                val outcome = value as Outcome<*>
                val viewModel = b as TodosViewModel
                val state = viewModel.stateFlow
                when (outcome) {
                    is Success -> {
                        // copy keeps every field except the first two, which are set to not
                        // loading and no error.
                        state.update { it.copy(false, null) }
                        SyncManager.syncCurrentIdentity(viewModel.syncManager)
                    }
                    is Loading -> state.update { it.copy(true, null) }
                    is Failure -> state.update { it.copy(false, viewModel.toUiError(outcome)) }
                }
            }
            else -> {
                // Every a not matched above reaches these casts, so an unexpected selector fails
                // here instead of being ignored.
                val event = value as HighlightEvent
                val webView = (b as TurboSessionNavHostFragment).session.webView
                // A web view of another type is skipped by the safe cast instead of failing.
                val view = webView as? DevToolsTurboWebView
                view?.highlight = event.enabled
            }
        }
    }
}

/** updateState with one of the merged reducers above, which take and give the state untyped. */
@Suppress("UNCHECKED_CAST")
private fun <S : UiState> BaseStateViewModel<S>.updateState(reducer: (Any?) -> Any?) {
    // The cast to S is unchecked under erasure, so a reducer that returns the wrong type does not
    // fail here but only where the state is later read as S.
    stateFlow.update { reducer(it) as S }
}

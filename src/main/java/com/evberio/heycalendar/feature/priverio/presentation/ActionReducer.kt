package com.evberio.heycalendar.feature.priverio.presentation

import app.menu.UiHeyMenuState
import app.timetrack.state.UiTimeTrackControlLoadState
import calendar.ui.UiDayTitleLoadState
import logout.LogoutState
import priverio.ui.UiSyncState

/**
 * Small one-argument lambdas, picked by [kind]: most are state reducers that the status
 * collectors hand to updateState (the current state in, the next one out), kind 29 is an input
 * handler that ignores its value. An input of another type than the kind expects fails the cast.
 */
class ActionReducer(
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? =
        when (kind) {
            // Sync status: the sync finished, so loading and any error are cleared.
            0 -> {
                input as UiSyncState
                UiSyncState(loading = false, error = null)
            }
            // Day titles: running, then done.
            7 -> {
                input as UiDayTitleLoadState
                UiDayTitleLoadState(true, null)
            }
            8 -> {
                input as UiDayTitleLoadState
                UiDayTitleLoadState(false, null)
            }
            // The menu keeps its sections while it loads again.
            18 -> (input as UiHeyMenuState).copy(loading = true, error = null)
            // Sign-out: running, then done.
            20 -> {
                input as LogoutState
                LogoutState(true, null)
            }
            21 -> {
                input as LogoutState
                LogoutState(false, null)
            }
            // Time tracking controls: running, then done.
            25 -> {
                input as UiTimeTrackControlLoadState
                UiTimeTrackControlLoadState(true, null)
            }
            26 -> {
                input as UiTimeTrackControlLoadState
                UiTimeTrackControlLoadState(false, null)
            }
            // A value change nobody handles.
            29 -> Unit
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
}

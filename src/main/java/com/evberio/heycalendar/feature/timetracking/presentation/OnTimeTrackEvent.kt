package com.evberio.heycalendar.feature.timetracking.presentation

import sync.SyncFailure
import sync.SyncIdleStatus
import sync.SyncRunningStatus

/**
 * Shows the progress of the repository's last start: loading while it runs, then its error if it
 * failed. Other values are ignored.
 */
internal fun TimeTrackControlViewModel.onEvent(event: Any) {
    when (event) {
        is SyncIdleStatus<*> -> updateState { copy(loading = false, error = null) }
        SyncRunningStatus -> updateState { copy(loading = true, error = null) }
        is SyncFailure -> updateState { copy(loading = false, error = event.mapFailure()) }
    }
}

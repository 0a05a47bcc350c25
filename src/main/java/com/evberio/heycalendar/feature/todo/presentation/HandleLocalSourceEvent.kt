package com.evberio.heycalendar.feature.todo.presentation

import sync.SyncFailure
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import sync.SyncStatus

/** Shows the progress of the repository's todo edits: loading while one runs, then its error if it failed. */
internal fun TodosViewModel.handleLocalSourceEvent(event: SyncStatus<Unit>) {
    when (event) {
        is SyncIdleStatus -> updateState { copy(loading = false, error = null) }
        SyncRunningStatus -> updateState { copy(loading = true, error = null) }
        is SyncFailure -> updateState { copy(loading = false, error = event.mapFailure()) }
    }
}

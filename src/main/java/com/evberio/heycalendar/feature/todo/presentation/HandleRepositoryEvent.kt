package com.evberio.heycalendar.feature.todo.presentation

import sync.SyncIdleStatus
import sync.SyncStatus as TodoEvent

internal fun TodosViewModel.handleRepositoryEvent(event: TodoEvent<*>) {
    // Only SyncIdleStatus carries a nudge message; any other event clears it.
    when (event) {
        is SyncIdleStatus -> {
            updateState { copy(nudgeMessage = event.message) }
        }

        else -> {
            updateState { copy(nudgeMessage = "") }
        }
    }
}

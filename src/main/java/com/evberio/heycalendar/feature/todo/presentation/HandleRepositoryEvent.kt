package com.evberio.heycalendar.feature.todo.presentation

import sync.SyncIdleStatus
import sync.SyncStatus as TodoEvent

internal fun TodosViewModel.handleRepositoryEvent(event: TodoEvent<*>) {
    // Only SyncIdleStatus carries an edit request (null closes the edit dialog); any other event
    // leaves the state unchanged.
    if (event !is SyncIdleStatus) return
    updateState { TodosStateReducer(event, 1).invoke(this) }
}

package com.evberio.heycalendar.feature.todo.presentation

import sync.SyncIdleStatus
import sync.SyncStatus as TodoEvent

internal fun TodosViewModel.handleDateStoreEvent(event: TodoEvent<*>) {
    // Any other event leaves selectedDate unchanged.
    if (event !is SyncIdleStatus) return
    updateState { TodosStateReducer(event, 0).invoke(this) }
}

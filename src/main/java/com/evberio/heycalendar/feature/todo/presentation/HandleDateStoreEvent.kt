package com.evberio.heycalendar.feature.todo.presentation

import sync.SyncIdleStatus
import sync.SyncStatus as TodoEvent
import java.time.LocalDate

internal fun TodosViewModel.handleDateStoreEvent(event: TodoEvent<*>) {
    // Any other event only clears the nudge and leaves selectedDate unchanged.
    val selectedDateEvent = (event as? SyncIdleStatus) ?: run {
        updateState { copy(nudgeMessage = "") }
        return
    }
    updateState { copy(selectedDate = selectedDateEvent.data as LocalDate, nudgeMessage = "") }
}

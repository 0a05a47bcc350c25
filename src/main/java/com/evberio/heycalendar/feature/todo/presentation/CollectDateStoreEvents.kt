/*
 * Routes date store events to handleDateStoreEvent, cancelling any unfinished handling when a
 * newer event arrives.
 */
package com.evberio.heycalendar.feature.todo.presentation

import kotlinx.coroutines.flow.D_2
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TodosViewModel.collectDateStoreEvents() {
    D_2(dateStore.events).collectLatest { handleDateStoreEvent(it) }
}

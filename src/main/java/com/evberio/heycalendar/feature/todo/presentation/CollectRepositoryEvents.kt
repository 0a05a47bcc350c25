/*
 * Routes repository events to handleRepositoryEvent; a newer event cancels handling of the
 * previous one still running.
 */
package com.evberio.heycalendar.feature.todo.presentation

import kotlinx.coroutines.flow.D_2
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TodosViewModel.collectRepositoryEvents() {
    D_2(todoRepository.events).collectLatest { handleRepositoryEvent(it) }
}

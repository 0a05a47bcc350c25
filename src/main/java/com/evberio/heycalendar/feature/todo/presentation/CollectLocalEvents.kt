/*
 * Passes each local source event, in order, to handleLocalSourceEvent.
 */
package com.evberio.heycalendar.feature.todo.presentation

import kotlinx.coroutines.flow.i_2

internal suspend fun TodosViewModel.collectLocalEvents() {
    i_2.k(localSource.events).collect(::handleLocalSourceEvent)
}

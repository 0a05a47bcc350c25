package com.evberio.heycalendar.feature.todo.data

import app.todo.edit.UiTodoEditRequest
import sync.SyncIdleStatus
import kotlinx.coroutines.flow.MutableSharedFlow

class TodoEventBus {
    /**
     * With replay = 1, a collector that subscribes late still gets the most recent edit request,
     * which may be null.
     */
    val events = MutableSharedFlow<SyncIdleStatus<UiTodoEditRequest?>>(replay = 1)

    suspend fun publish(request: UiTodoEditRequest?) {
        events.emit(SyncIdleStatus(request))
    }
}

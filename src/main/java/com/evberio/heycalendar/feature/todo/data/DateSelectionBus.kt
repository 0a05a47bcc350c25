package com.evberio.heycalendar.feature.todo.data

import sync.SyncIdleStatus
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow

class DateSelectionBus {
    /**
     * With replay = 1, the last published date is kept, so a collector that subscribes later gets
     * it at once; null is a valid value.
     */
    val events = MutableSharedFlow<SyncIdleStatus<LocalDate?>>(replay = 1)

    suspend fun publish(date: LocalDate?) {
        events.emit(SyncIdleStatus(date))
    }
}

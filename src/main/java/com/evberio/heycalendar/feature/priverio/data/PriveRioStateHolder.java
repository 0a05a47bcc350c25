package com.evberio.heycalendar.feature.priverio.data;

import sync.SyncIdleStatus;
import viewstate.CalendarViewsState;

import kotlinx.coroutines.flow.S_2;

public final class PriveRioStateHolder {
    /**
     * Starts idle, holding a default CalendarViewsState.
     */
    public final S_2 state = kotlinx.coroutines.flow.i_2.c(new SyncIdleStatus(new CalendarViewsState()));

    /**
     * Never returns null. When the state isn't idle, or its value is null, a fresh default is
     * returned instead.
     */
    public final CalendarViewsState currentValue() {
        SyncIdleStatus syncIdleStatus;
        Object value = this.state.getValue();
        if (value instanceof SyncIdleStatus) {
            syncIdleStatus = (SyncIdleStatus) value;
        } else {
            syncIdleStatus = null;
        }
        CalendarViewsState current = null;
        if (syncIdleStatus != null) {
            current = (CalendarViewsState) syncIdleStatus.value;
        }
        return current == null ? new CalendarViewsState() : current;
    }
}

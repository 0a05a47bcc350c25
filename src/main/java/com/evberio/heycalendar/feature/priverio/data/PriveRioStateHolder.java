package com.evberio.heycalendar.feature.priverio.data;

import com.evberio.heycalendar.feature.priverio.model.UiNighttime;

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.UnaryOperator;

import priverio.ui.ViewSettingsState;
import sync.SyncIdleStatus;
import viewstate.CalendarViewsState;
import viewstate.TimelineData;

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

    /** Takes the latest settings and data, keeping the nighttime dismissals. */
    public final void update(ViewSettingsState viewSettings, TimelineData timelineData) {
        change(current -> new CalendarViewsState(viewSettings, timelineData, current.getMorningNighttimeDismissed(), current.getEveningNighttimeDismissed()));
    }

    /**
     * Shows the grid expanded or collapsed at once; the stored setting is written by the caller and
     * confirms the same value when it comes back through update.
     */
    public final void setExpandGrid(boolean expand) {
        change(current -> withSettings(current, new ViewSettingsState(expand, current.getViewSettings() == null || current.getViewSettings().getTimelineLayout())));
    }

    /** Like setExpandGrid, for the timeline (isFull) or agenda layout. */
    public final void setTimelineLayout(boolean isFull) {
        change(current -> withSettings(current, new ViewSettingsState(current.getViewSettings() == null || current.getViewSettings().getGridExpanded(), isFull)));
    }

    /** Hides the given nighttime row for this date only; dismissing again changes nothing. */
    public final void dismissNighttime(LocalDate date, UiNighttime nighttime) {
        change(current -> {
            boolean morning = nighttime == UiNighttime.Morning;
            Set<LocalDate> dismissed = new LinkedHashSet<>(morning ? current.getMorningNighttimeDismissed() : current.getEveningNighttimeDismissed());
            dismissed.add(date);
            return new CalendarViewsState(current.getViewSettings(), current.getTimelineData(),
                morning ? dismissed : current.getMorningNighttimeDismissed(), morning ? current.getEveningNighttimeDismissed() : dismissed);
        });
    }

    /** Shows every dismissed nighttime row again. */
    public final void resetNighttime() {
        change(current -> new CalendarViewsState(current.getViewSettings(), current.getTimelineData(), Collections.emptySet(), Collections.emptySet()));
    }

    private static CalendarViewsState withSettings(CalendarViewsState current, ViewSettingsState viewSettings) {
        return new CalendarViewsState(viewSettings, current.getTimelineData(), current.getMorningNighttimeDismissed(), current.getEveningNighttimeDismissed());
    }

    // Every change starts from the current value and publishes a new idle state; a change made in
    // between by another thread is not lost, the transform runs again on it.
    private void change(UnaryOperator<CalendarViewsState> transform) {
        while (true) {
            Object status = this.state.getValue();
            Object value = status instanceof SyncIdleStatus ? ((SyncIdleStatus) status).value : null;
            CalendarViewsState current = value == null ? new CalendarViewsState() : (CalendarViewsState) value;
            if (this.state.compareAndSet(status, new SyncIdleStatus(transform.apply(current)))) return;
        }
    }
}

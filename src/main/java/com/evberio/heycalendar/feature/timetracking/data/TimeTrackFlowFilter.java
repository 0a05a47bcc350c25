/*
 * Adapts an upstream flow by placing a per-kind collector between it and the downstream collector,
 * and gives each collector the TimeTrackDatabaseHolder. Kind 0 uses
 * OngoingTimeTrackDetailCollector2 and kind 1 uses StoppedTimeTrackDetailCollector. Any other kind
 * uses TimeTrackDetailsCollector.
 */
package com.evberio.heycalendar.feature.timetracking.data;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimeTrackFlowFilter implements kotlinx.coroutines.flow.g_2 {
    public final int kind;
    public final kotlinx.coroutines.flow.F_2 upstream;
    /**
     * Despite its name, this field holds the database holder that every wrapping collector
     * receives.
     */
    public final TimeTrackDatabaseHolder transform;

    public TimeTrackFlowFilter(kotlinx.coroutines.flow.F_2 upstream, TimeTrackDatabaseHolder timeTrackDatabaseHolder, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.transform = timeTrackDatabaseHolder;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.h_2 collector, kotlin.coroutines.c_2 continuation) {
        kotlinx.coroutines.flow.F_2 upstream = this.upstream;
        TimeTrackDatabaseHolder transform = this.transform;
        Object result;

        switch (kind) {
            case 0 -> {
                OngoingTimeTrackDetailCollector2 ongoingTimeTrackDetailCollector2 = new OngoingTimeTrackDetailCollector2(collector, transform);
                result = upstream.a(ongoingTimeTrackDetailCollector2, continuation);
            }
            case 1 -> {
                StoppedTimeTrackDetailCollector stoppedTimeTrackDetailCollector = new StoppedTimeTrackDetailCollector(collector, transform);
                result = upstream.a(stoppedTimeTrackDetailCollector, continuation);
            }
            default -> {
                TimeTrackDetailsCollector timeTrackDetailsCollector = new TimeTrackDetailsCollector(collector, transform);
                result = upstream.a(timeTrackDetailsCollector, continuation);
            }
        }
        // If upstream.a returns COROUTINE_SUSPENDED, that marker is returned so the caller
        // suspends. Any other value, including a finished result, is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}

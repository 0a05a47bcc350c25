/*
 * Puts a per-kind collector in front of an l_2 upstream, with no holder involved. Kind 0 routes
 * values through TimeTrackCategoriesCollector, and any other kind routes them through the devtools
 * LogsFlowMapper.
 */
package com.evberio.heycalendar.feature.timetracking.data;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimeTrackFlowMapper implements kotlinx.coroutines.flow.g_2 {
    public final int kind;
    /**
     * TimeTrackCategoriesRepository passes its transformed query flow here with kind 0.
     */
    public final kotlinx.coroutines.flow.l_2 upstream;

    public TimeTrackFlowMapper(kotlinx.coroutines.flow.l_2 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.h_2 collector, kotlin.coroutines.c_2 continuation) {
        kotlinx.coroutines.flow.l_2 upstream = this.upstream;
        Object result;

        switch (kind) {
            case 0 -> {
                TimeTrackCategoriesCollector timeTrackCategoriesCollector = new TimeTrackCategoriesCollector(collector);
                result = upstream.a(timeTrackCategoriesCollector, continuation);
            }
            default -> {
                com.evberio.shared.feature.devtools.presentation.LogsFlowMapper logsFlowMapper = new com.evberio.shared.feature.devtools.presentation.LogsFlowMapper(collector);
                result = upstream.a(logsFlowMapper, continuation);
            }
        }
        // The suspension marker is returned as is so the caller suspends, and any completed result
        // becomes Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}

/*
 * Forwards collection of a source through a collector that also gets the settings prefs: variant 0
 * uses GridExpandedCollector, every other value uses TimelineLayoutCollector.
 */
package com.evberio.heycalendar.feature.priverio.data;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilterFlow implements kotlinx.coroutines.flow.g_2 {
    public final PriveRioSettingsPrefs transform;
    public final kotlinx.coroutines.flow.g_2 source;
    public final int variant;

    public FilterFlow(kotlinx.coroutines.flow.g_2 source, PriveRioSettingsPrefs transform, int i) {
        this.variant = i;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object a(kotlinx.coroutines.flow.h_2 collector, kotlin.coroutines.c_2 $completion) {
        Object result;
        switch (this.variant) {
            case 0:
                result = this.source.a(new GridExpandedCollector(collector, this.transform), $completion);
                break;
            default:
                result = this.source.a(new TimelineLayoutCollector(collector, this.transform), $completion);
                break;
        }
        // The suspension marker passes through; any finished result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

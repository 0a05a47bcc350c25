/*
 * Wraps a source in one of three collectors, chosen by variant, and calls the source's a with the
 * wrapped collector. Variant 0 uses EventFilterCollector, variant 1 uses CountdownListCollector,
 * and any other value uses ContentFilterCollector. Each wrapper is built around the given
 * collector.
 */
package com.evberio.heycalendar.feature.widgets.agenda.presentation;

import com.evberio.heycalendar.feature.widgets.countdowns.data.CountdownListCollector;
import com.evberio.heycalendar.feature.widgets.todos.presentation.ContentFilterCollector;

import kotlin.Unit;
import kotlin.coroutines.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.internal.h_2;

public final class AgendaFlow implements g_2 {
    /**
     * Only 0 and 1 are distinct; every other value, negatives included, falls to the content
     * filter branch.
     */
    public final int variant;
    public final h_2 source;

    public AgendaFlow(h_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    /**
     * A new wrapping collector is made on every call, so separate calls share no collector state.
     */
    @Override // kotlinx.coroutines.flow.g_2
    public final Object a(kotlinx.coroutines.flow.h_2 flowCollector, c_2 continuation) {
        switch (this.variant) {
            case 0:
                EventFilterCollector eventFilterCollector = new EventFilterCollector(flowCollector);
                Object result = this.source.a(eventFilterCollector, continuation);
                // The suspended marker is returned unchanged so the coroutine can resume later.
                // Any other return from the source is replaced by Unit, so the source's own value
                // is never passed upward.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                CountdownListCollector countdownListCollector = new CountdownListCollector(flowCollector);
                Object countdownResult = this.source.a(countdownListCollector, continuation);
                return countdownResult == CoroutineSingletons.COROUTINE_SUSPENDED ? countdownResult : Unit.INSTANCE;
            default:
                ContentFilterCollector contentFilterCollector = new ContentFilterCollector(flowCollector);
                Object contentResult = this.source.a(contentFilterCollector, continuation);
                return contentResult == CoroutineSingletons.COROUTINE_SUSPENDED ? contentResult : Unit.INSTANCE;
        }
    }
}

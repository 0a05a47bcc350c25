/*
 * Adapts an upstream source into a kotlinx Flow. Its collect wraps the downstream collector in one
 * of two mappers, picked by the mode fixed at construction, and then hands collection to the
 * upstream. The result follows the coroutine suspension convention: the suspended marker is passed
 * back as is, and any other outcome is reported as Unit.
 */
package com.evberio.heyshared.library.datetime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream through one of two collector wrappers, chosen by {@code mode}.
 */
public final class SelectingFlow implements Flow {
    public final int mode;
    public final androidx.core.performance.play.services.b_2 upstream;

    public SelectingFlow(androidx.core.performance.play.services.b_2 upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 maps each identity to its time format; any other value to its first day of the
        // week.
        switch (this.mode) {
            case 0:
                Object object = this.upstream.a((FlowCollector) new TimeFormatMapper(flowCollector), (Continuation)continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any finished result becomes Unit, so the upstream's own return value never
                // reaches the caller.
                if (object != coroutineSingletons) {
                    object = Unit.INSTANCE;
                }
                // Returning the marker unchanged tells the caller that collection has suspended
                // and will resume through the continuation.
                if (object == coroutineSingletons) {
                    return object;
                }
                return Unit.INSTANCE;
            default:
                Object object2 = this.upstream.a((FlowCollector) new FirstDayOfWeekMapper(flowCollector), (Continuation)continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (object2 != coroutineSingletons2) {
                    object2 = Unit.INSTANCE;
                }
                // This is the same check as mode 0, written with the test inverted.
                if (object2 != coroutineSingletons2) return Unit.INSTANCE;
                return object2;
        }
    }
}

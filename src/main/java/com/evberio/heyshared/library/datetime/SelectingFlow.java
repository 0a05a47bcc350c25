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
        // Mode 0 picks the image attachment wrapper; any other value picks the unfurled media
        // wrapper.
        switch (this.mode) {
            case 0:
                Object object = this.upstream.a(new AgentImageAttachmentViewHolder(flowCollector), (Continuation)continuation);
                // A suspended upstream returns the suspension marker so the caller resumes later;
                // any other result means collection finished.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Whatever the upstream returns on completion is replaced by Unit.
                if (object != coroutineSingletons) {
                    object = Unit.INSTANCE;
                }
                if (object == coroutineSingletons) {
                    return object;
                }
                return Unit.INSTANCE;
            default:
                // Same flow as mode 0, differing only in the collector wrapper passed upstream.
                Object coroutineSingletons = this.upstream.a(new AgentUnfurledMediaViewHolder(flowCollector), (Continuation)continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (coroutineSingletons != coroutineSingletons2) {
                    coroutineSingletons = Unit.INSTANCE;
                }
                if (coroutineSingletons != coroutineSingletons2) return Unit.INSTANCE;
                return coroutineSingletons;
        }
    }
}

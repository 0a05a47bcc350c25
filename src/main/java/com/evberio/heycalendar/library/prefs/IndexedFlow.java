/*
 * Wraps an upstream Flow and, when collected, passes its values through one of four collector
 * wrappers chosen by caseIndex. Each wrapper gets the downstream collector and the shared
 * PersistentPrefs, so one class can serve several derived preference flows. caseIndex is fixed at
 * construction.
 */
package com.evberio.heycalendar.library.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final int caseIndex;
    public final Flow upstream;
    public final PersistentPrefs mapper;

    public IndexedFlow(Flow upstream, PersistentPrefs mapper, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Index 0 uses InstallIdFlowMapper, 1 uses ScopeIdFlowMapper and 2 uses
        // OpenLinksFlowMapper. Any other value, such as 3 or -1, falls to
        // IdentityScopeIdsCollector.
        switch (this.caseIndex) {
            case 0:
                Object result = this.upstream.collect(new InstallIdFlowMapper(collector, this.mapper), continuation);

                // If collect suspends, it returns the COROUTINE_SUSPENDED marker, and that marker
                // must reach the caller unchanged. Any completed result is replaced with Unit to
                // match collect's return contract.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 1:
                result = this.upstream.collect(new ScopeIdFlowMapper(collector, this.mapper), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            case 2:
                result = this.upstream.collect(new OpenLinksFlowMapper(collector, this.mapper), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            default:
                result = this.upstream.collect(new IdentityScopeIdsCollector(collector, this.mapper), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
        }
    }
}

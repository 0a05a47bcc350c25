/*
 * Adapts a stored upstream into a Flow whose values reach the downstream collector through a
 * wrapper. A new wrapper is built on every collect from the downstream collector and the stored
 * list: DaySelectionMapper for kind 0, MonthStartCollector for kind 1 and grid.MonthStartMapper
 * for any other kind.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {

    public final int kind;

    public final kotlinx.coroutines.flow.F_2 upstream;

    /**
     * Given to every wrapper this flow creates. The list reference is passed, not copied, so each
     * collection sees the list's contents at that time.
     */
    public final List items;

    public SwitchingFlow(kotlinx.coroutines.flow.F_2 upstream, List list, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.items = list;
    }

    // The kind picks the collector that wraps the downstream collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                DaySelectionMapper listCollector = new DaySelectionMapper(flowCollector, this.items);
                // Calls upstream.a with the wrapper in place of the downstream collector, along
                // with the caller's continuation.
                Object result = this.upstream.a(listCollector, continuation);
                // Any result other than COROUTINE_SUSPENDED is replaced by Unit. collect therefore
                // returns either that marker, which tells the caller to suspend, or Unit when
                // collection finished without suspending.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                MonthStartCollector lookupCollector = new MonthStartCollector(flowCollector, this.items);
                Object result2 = this.upstream.a(lookupCollector, continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here, with the same result handling as the
                // other branches.
                com.evberio.heycalendar.feature.priverio.ui.grid.MonthStartMapper monthStartMapper = new com.evberio.heycalendar.feature.priverio.ui.grid.MonthStartMapper(flowCollector, this.items);
                Object result3 = this.upstream.a(monthStartMapper, continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result3 = Unit.INSTANCE;
                }
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
        }
    }
}

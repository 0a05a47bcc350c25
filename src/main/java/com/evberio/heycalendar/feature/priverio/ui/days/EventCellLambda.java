/*
 * Runs a DayEvents.EventCell call, when Compose invokes it with a Composer, using an event, its
 * click callback, a modifier and two flags captured earlier. It keeps two changed masks. The first
 * gets its lowest bit set and goes through p_2.i0; the second is passed on as stored.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import priverio.ui.TimedEvent;

public final class EventCellLambda implements Function2 {
    public final TimedEvent $item;
    public final Function1 $onEventClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $isCompact;
    public final int $$changedFlags;
    /**
     * Passed unchanged as EventCell's last argument, unlike the first mask.
     */
    public final int $$changedFlags2;

    public EventCellLambda(TimedEvent eventModel, Function1 onEventClick, Modifier modifier, boolean enabled, boolean isCompact, int changedFlags, int changedFlags2) {
        this.$item = eventModel;
        this.$onEventClick = onEventClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$isCompact = isCompact;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = androidx.compose.runtime.p_2.i0(this.$$changedFlags | 1);
        // The changedArg that Compose passes to invoke is not used; only the stored masks reach
        // EventCell.
        DayEvents.EventCell($item, $onEventClick, $modifier, $enabled, $isCompact, composer, changed, $$changedFlags2);
        return Unit.INSTANCE;
    }
}

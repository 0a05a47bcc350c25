/*
 * Runs one of two composable calls when Compose invokes it with a Composer. Variant 0 shows a
 * timed event through DayEvents.EventDetail, and variant 1 lays out two a_2 slots through
 * EventPropertiesComposableKt.EventProperties. The fields $item and $onEventClick are shared slots
 * whose content depends on the constructor, so invoke casts them back to the types stored. Both
 * branches set the lowest bit of the stored mask, pass it through p_2.i0 and return Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evberio.heycalendar.feature.eventdetail.ui.EventPropertiesComposableKt;

import kotlin.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import priverio.ui.TimedEvent;

public final class EventDetailLambda implements Function2 {
    public final int variant;
    /**
     * A TimedEvent for variant 0, the first a_2 slot for variant 1.
     */
    public final Object $item;
    public final boolean $isMasked;
    public final boolean $isCompact;
    /**
     * Holds the click callback for variant 0 but the second a_2 slot for variant 1, so it is typed
     * as a general Function.
     */
    public final Function $onEventClick;
    public final Modifier $modifier;
    public final int $$changedFlags;

    public EventDetailLambda(TimedEvent eventModel, boolean isMasked, boolean isCompact, Function1 onEventClick, Modifier modifier, int changedFlags) {
        variant = 0;
        this.$item = eventModel;
        this.$isMasked = isMasked;
        this.$isCompact = isCompact;
        this.$onEventClick = onEventClick;
        this.$modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    public EventDetailLambda(androidx.compose.runtime.internal.a_2 topSlot, androidx.compose.runtime.internal.a_2 bottomSlot,
            boolean isMasked, boolean isCompact, Modifier modifier, int changedFlags) {
        variant = 1;
        this.$item = topSlot;
        this.$onEventClick = bottomSlot;
        this.$isMasked = isMasked;
        this.$isCompact = isCompact;
        this.$modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                // Only the first constructor sets variant 0, so this cast always sees the
                // Function1 it stored.
                Function1 onEventClick = (Function1) this.$onEventClick;
                DayEvents.EventDetail((TimedEvent) $item, $isMasked, $isCompact, onEventClick, $modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                EventPropertiesComposableKt.EventProperties((androidx.compose.runtime.internal.a_2) $item,
                        (androidx.compose.runtime.internal.a_2) this.$onEventClick, $isMasked, $isCompact, $modifier,
                        composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

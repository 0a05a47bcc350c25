/*
 * Runs a DayTimeline.drawTimelineEvents call when Compose invokes it with a Composer, using a
 * captured item list, left offset, item width and click callback. The stored changed mask gets its
 * lowest bit set and goes through p_2.i0 before the call. The mask passed to invoke is not used,
 * and Unit is returned.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

public final class ItemsLayoutLambda implements Function2 {
    public final ArrayList $items;
    public final float $leftOffset;
    public final float $itemWidth;
    public final Function1 $onItemClick;
    public final int $$changedFlags;

    public ItemsLayoutLambda(ArrayList items, float leftOffset, float itemWidth, Function1 onItemClick, int changedFlags) {
        this.$items = items;
        this.$leftOffset = leftOffset;
        this.$itemWidth = itemWidth;
        this.$onItemClick = onItemClick;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = androidx.compose.runtime.p_2.i0(this.$$changedFlags | 1);
        DayTimeline.drawTimelineEvents($items, $leftOffset, $itemWidth, $onItemClick, composer, changed);
        return Unit.INSTANCE;
    }
}

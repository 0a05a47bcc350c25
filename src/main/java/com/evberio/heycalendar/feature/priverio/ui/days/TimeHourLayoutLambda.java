/*
 * Runs a DayTimeline.drawTimeTracks call when Compose invokes it with a Composer, using a captured
 * list, item width, hour format, text style and two callbacks. The field layout.p_2.a goes in as
 * the first argument. The text style is stored whole, and its real value is read only when the
 * call runs. The stored mask gets its lowest bit set and goes through p_2.i0, and Unit is
 * returned.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;

import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class TimeHourLayoutLambda implements Function2 {
    public final List $items;
    public final float $itemWidth;
    public final TimeHourFormat $timeFormat;
    public final androidx.compose.ui.text.I_2 $textStyle;
    public final Function0 $onClick;
    /**
     * The one-argument callback comes after the no-argument $onClick in the call; the two differ
     * in arity and cannot trade places.
     */
    public final Function1 $onSelect;
    public final int $$changedFlags;

    public TimeHourLayoutLambda(List items, float itemWidth, TimeHourFormat timeHourFormat, androidx.compose.ui.text.I_2 textStyle,
            Function0 onClick, Function1 onSelect, int changedFlags) {
        this.$items = items;
        this.$itemWidth = itemWidth;
        this.$timeFormat = timeHourFormat;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = androidx.compose.runtime.p_2.i0(this.$$changedFlags | 1);
        DayTimeline.drawTimeTracks(androidx.compose.foundation.layout.p_2.a, $items, $itemWidth, $timeFormat, $textStyle.real, $onClick, $onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}

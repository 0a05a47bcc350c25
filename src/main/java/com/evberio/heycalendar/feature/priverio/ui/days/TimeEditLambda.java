/*
 * Runs a DayTimeline.dayTimeline call when Compose invokes it with a Composer, using seventeen
 * captured arguments, five of them callbacks. The fields map one to one, in order, onto that
 * call's parameters, so adding or reordering a parameter means changing the constructor, the
 * fields and invoke together. Both stored changed masks go through p_2.i0, but only the first has
 * its lowest bit set. The changed argument passed to invoke is ignored, and Unit is returned.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.ranges.ClosedRange;

public final class TimeEditLambda implements Function2 {
    public final ArrayList $entries;
    public final List $items;
    public final String $label;
    /**
     * A ClosedRange, passed on without conversion as the fourth argument.
     */
    public final ClosedRange $errorMessage;
    public final boolean $isEnabled;
    public final boolean $isError;
    public final LocalTime $time;
    public final TimeHourFormat $timeFormat;
    public final boolean $is24Hour;
    public final boolean $showSeconds;
    public final String $subtitle;
    public final Function1 $onTimeChange;
    public final Function1 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onReset;
    public final Function1 $onSave;
    public final Modifier $modifier;
    public final int $$changedFlags;
    public final int $$changedFlags2;

    /**
     * Parameter order matches field order and the order of dayTimeline's arguments, with the two
     * masks last.
     */
    public TimeEditLambda(ArrayList arrayList, List list, String str, ClosedRange dpRange, boolean isEnabled, boolean isError,
            LocalTime localTime, TimeHourFormat timeHourFormat, boolean is24Hour, boolean showSeconds, String subtitle,
            Function1 onTimeChange, Function1 onConfirm, Function0 onDismiss, Function0 onReset, Function1 onSave,
            Modifier modifier, int changedFlags, int changedFlags2) {
        this.$entries = arrayList;
        this.$items = list;
        this.$label = str;
        this.$errorMessage = dpRange;
        this.$isEnabled = isEnabled;
        this.$isError = isError;
        this.$time = localTime;
        this.$timeFormat = timeHourFormat;
        this.$is24Hour = is24Hour;
        this.$showSeconds = showSeconds;
        this.$subtitle = subtitle;
        this.$onTimeChange = onTimeChange;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onReset = onReset;
        this.$onSave = onSave;
        this.$modifier = modifier;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = androidx.compose.runtime.p_2.i0(this.$$changedFlags | 1);
        // Unlike the first mask, the second is converted without setting the low bit.
        int changed2 = androidx.compose.runtime.p_2.i0(this.$$changedFlags2);
        DayTimeline.dayTimeline($entries, $items, $label, $errorMessage, $isEnabled, $isError, $time, $timeFormat,
                $is24Hour, $showSeconds, $subtitle, $onTimeChange, $onConfirm, $onDismiss, $onReset, $onSave,
                $modifier, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}

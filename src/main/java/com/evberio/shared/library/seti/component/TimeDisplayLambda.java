/*
 * Replays CalendarComponentsKt.TimePicker for variant 0, or TimePickerDialog for any other
 * variant. It uses a LocalTime, a TimeHourFormat, a change callback, a NullaryCallback, a q_2
 * value and a SearchText captured at construction, and takes the variant from the constructor's
 * last argument. Both branches pass the same six values in the same order, then the composer and
 * $$changed with bit 0 set, so they differ only in the function called.
 */
package com.evberio.shared.library.seti.component;

import callbacks.NullaryCallback;
import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import text.rep.SearchText;

import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import java.time.LocalTime;

import kotlin.Unit;

public final class TimeDisplayLambda implements ChatBinaryCallback {
    public final int variant;
    public final int $$changed;
    public final SearchText $color;
    /**
     * $date holds the LocalTime and $dateFormat the TimeHourFormat; they go first and second to
     * either call.
     */
    public final LocalTime $date;
    public final TimeHourFormat $dateFormat;
    public final NullaryCallback $flag0;
    public final androidx.compose.ui.q_2 $modifier;
    public final ChatUnaryCallback $onDateChange;

    public TimeDisplayLambda(LocalTime localTime, TimeHourFormat timeHourFormat, ChatUnaryCallback chatUnaryCallback, NullaryCallback function0, androidx.compose.ui.q_2 modifier, SearchText searchText, int i, int i2) {
        this.variant = i2;
        this.$date = localTime;
        this.$dateFormat = timeHourFormat;
        this.$onDateChange = chatUnaryCallback;
        this.$flag0 = function0;
        this.$modifier = modifier;
        this.$color = searchText;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                LocalTime time = this.$date;
                NullaryCallback function0 = this.$flag0;
                androidx.compose.ui.q_2 modifier = this.$modifier;
                CalendarComponentsKt.TimePicker(time, this.$dateFormat, this.$onDateChange, function0, modifier, this.$color, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                // A stored 12 reaches p_2.i0 as 13.
                int updateChangedFlags2 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                LocalTime time2 = this.$date;
                NullaryCallback function02 = this.$flag0;
                androidx.compose.ui.q_2 modifier2 = this.$modifier;
                CalendarComponentsKt.TimePickerDialog(time2, this.$dateFormat, this.$onDateChange, function02, modifier2, this.$color, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Replays either CalendarComponentsKt.DateRangeDialog or DateRangePicker with arguments captured
 * at construction, chosen by the variant passed as the constructor's last argument. Both calls
 * take the same seven stored values in the same order, followed by the composer object and
 * $$changed with bit 0 set, so the two branches differ only in which function they call. Variant 0
 * selects the dialog, and every other value selects the picker.
 */
package com.evberio.shared.library.seti.component;

import kotlin.ranges.ClosedRange;
import callbacks.NullaryCallback;
import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import text.rep.SearchText;

import java.time.LocalDate;

import kotlin.Unit;

public final class DateDisplayLambda implements ChatBinaryCallback {
    public final int variant;
    public final int $$changed;
    public final SearchText $color;
    public final LocalDate $date;
    /**
     * Holds the ClosedRange<LocalDate> given as the second constructor argument; both calls
     * receive it second.
     */
    public final ClosedRange<LocalDate> $dateFormat;
    public final boolean $flag0;
    public final NullaryCallback $flags;
    public final androidx.compose.ui.q_2 $modifier;
    public final ChatUnaryCallback $onDateChange;

    public DateDisplayLambda(LocalDate localDate, ClosedRange<LocalDate> dateBounds, boolean z, ChatUnaryCallback chatUnaryCallback, NullaryCallback function0, androidx.compose.ui.q_2 modifier, SearchText searchText, int i, int i2) {
        this.variant = i2;
        this.$date = localDate;
        this.$dateFormat = dateBounds;
        this.$flag0 = z;
        this.$onDateChange = chatUnaryCallback;
        this.$flags = function0;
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
                // For example, a stored 0 reaches p_2.i0 as 1.
                int updateChangedFlags = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                LocalDate localDate = this.$date;
                NullaryCallback function0 = this.$flags;
                androidx.compose.ui.q_2 modifier = this.$modifier;
                CalendarComponentsKt.DateRangeDialog(localDate, this.$dateFormat, this.$flag0, this.$onDateChange, function0, modifier, this.$color, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, not just 1, lands here.
            default:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags2 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                LocalDate localDate2 = this.$date;
                NullaryCallback function02 = this.$flags;
                androidx.compose.ui.q_2 modifier2 = this.$modifier;
                CalendarComponentsKt.DateRangePicker(localDate2, this.$dateFormat, this.$flag0, this.$onDateChange, function02, modifier2, this.$color, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

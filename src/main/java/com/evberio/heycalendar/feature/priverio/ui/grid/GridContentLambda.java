/*
 * Captures every argument of one CalendarGrid call so that invoke can repeat it with a new
 * composer, passing the saved events, start and end colours, three click callbacks and q_2
 * unchanged.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import java.util.List;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;

import kotlin.Unit;

public final class GridContentLambda implements ChatBinaryCallback {
    public final int changed;
    /**
     * Colours are stored as long values and passed through as they are.
     */
    public final long endColor;
    public final List events;
    public final androidx.compose.ui.q_2 modifier;
    public final ChatUnaryCallback onDayClick;
    public final ChatUnaryCallback onDayLongClick;
    public final ChatUnaryCallback onWeekClick;
    public final long startColor;

    public GridContentLambda(List events, long startColor, long endColor, ChatUnaryCallback onDayClick, ChatUnaryCallback onDayLongClick, ChatUnaryCallback onWeekClick, androidx.compose.ui.q_2 modifier, int changed) {
        this.events = events;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onDayClick = onDayClick;
        this.onDayLongClick = onDayLongClick;
        this.onWeekClick = onWeekClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        ((Integer) changedArg).intValue();
        CalendarGridKt.CalendarGrid(this.events, this.startColor, this.endColor, this.onDayClick, this.onDayLongClick, this.onWeekClick, this.modifier, composer, androidx.compose.runtime.p_2.i0(this.changed | 1));
        return Unit.INSTANCE;
    }
}

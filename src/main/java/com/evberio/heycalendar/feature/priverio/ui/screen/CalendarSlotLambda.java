package com.evberio.heycalendar.feature.priverio.ui.screen;

import kotlin.Unit;

/**
 * The two stateless slot bodies that EndActionComposable and YearHeaderComposable hold, picked by
 * switching_field: 0 the end action, 1 the year header. Nothing calls either holder and no caller
 * tells what the slots show, so each body composes nothing.
 */
public final class CalendarSlotLambda implements N6.n_2 {
    public static final CalendarSlotLambda END_ACTION = new CalendarSlotLambda(0);
    public static final CalendarSlotLambda YEAR_HEADER = new CalendarSlotLambda(1);
    public final int switching_field;

    public CalendarSlotLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}

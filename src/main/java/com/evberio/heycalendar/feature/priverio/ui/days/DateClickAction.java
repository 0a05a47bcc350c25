/*
 * Click handler that sends the captured day's date to a date callback and returns Unit. Both
 * variant branches do the same work, so variant does not change the result. The date is read from
 * the day when the click happens, not when the handler is built.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import kotlin.Unit;

import priverio.ui.UiDay;

public final class DateClickAction implements Function0 {
    public final int variant;
    public final Function1 $onDateClick;
    public final UiDay $day;

    public DateClickAction(Function1 onDateClick, UiDay day, int variant) {
        this.variant = variant;
        this.$onDateClick = onDateClick;
        this.$day = day;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                LocalDate date = $day.getDate();
                $onDateClick.invoke(date);
                return Unit.INSTANCE;
            }
            default: {
                LocalDate date = $day.getDate();
                $onDateClick.invoke(date);
                return Unit.INSTANCE;
            }
        }
    }
}

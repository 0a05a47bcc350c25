/*
 * Adapts a two-argument habit callback to a three-argument one by putting the captured day's date
 * between the habit id and the checked flag.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.library.models.models.HabitId;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.time.LocalDate;

import kotlin.Unit;

import priverio.ui.UiDay;

/**
 * Habit-toggle lambda: passes ({@code habitId}, the cell's date, {@code checked}) to the callback.
 */
public final class HabitToggleAction implements Function2 {
    public final Function3 $onHabitChecked;
    public final UiDay $day;

    public HabitToggleAction(Function3 onHabitChecked, UiDay day) {
        $onHabitChecked = onHabitChecked;
        $day = day;
    }

    @Override
    public final Object invoke(Object habitArg, Object checkedArg) {
        HabitId habitId = (HabitId) habitArg;
        Boolean checked = (Boolean) checkedArg;
        // The date is read from the same captured day on each call, so every toggle through one
        // instance applies to that day.
        LocalDate date = $day.getDate();
        $onHabitChecked.invoke(habitId, date, checked);
        return Unit.INSTANCE;
    }
}

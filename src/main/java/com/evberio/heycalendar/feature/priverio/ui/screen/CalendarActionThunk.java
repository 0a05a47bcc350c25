/*
 * Runs one of four small actions picked by variant, with target and argument cast to whatever that
 * variant needs: hand a new clickableAnimatedTitle block, built over the f_2 argument, to
 * kotlinx.coroutines.B.w; build an EditRequest for the day whose date is selected; pass a month's
 * value to a callback; or compute the Duration of an ongoing time track. Any variant other than 0,
 * 1 or 2 takes the last branch.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import priverio.PriveRioState;
import priverio.ui.UiDay;
import priverio.ui.UiMonth;
import priverio.ui.UiOngoingTimeTrack;
import todos.EditRequest;
import app.todo.edit.UiTodosState;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Iterator;

import kotlin.Unit;

public final class CalendarActionThunk implements N6.a_2 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here, so a target or argument of the wrong type surfaces as a
     * ClassCastException in invoke.
     */
    public CalendarActionThunk(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    PriveRioScreenKt$PriveRioScreen$clickableAnimatedTitle$1$1$1$1 block = new PriveRioScreenKt$PriveRioScreen$clickableAnimatedTitle$1$1$1$1((androidx.compose.foundation.gestures.f_2) this.argument,
                            null);
                    kotlinx.coroutines.B.w((kotlinx.coroutines.z_2) this.target, null, null, block, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Builds an edit request for the day that matches the selected date.
                    Iterator it = ((PriveRioState) this.target).calendar.getDays().iterator();
                    Object found = null;
                    // Stops at the first match, so with duplicate dates the earliest day in
                    // getDays order wins.
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((UiDay) next).getDate().equals(((UiTodosState) this.argument).getSelectedDate())) {
                            found = next;
                            break;
                        }
                    }
                    UiDay day = (UiDay) found;
                    // Null when no day matches, e.g. for an empty day list.
                    return day != null ? new EditRequest(day.getTodos(), day.getDate(), day.getCanAddTodos()) : null;
                }
            case 2:
                ((N6.k_2) this.target).invoke(((UiMonth) this.argument).getValue());
                return Unit.INSTANCE;
            default:
                // Negative when the held LocalDateTime is before startsAt, e.g. start 10:00 and
                // value 09:30 give minus 30 minutes.
                return Duration.between(((UiOngoingTimeTrack) this.target).getStartsAt(),
                        (LocalDateTime) ((androidx.compose.runtime.e0_2) this.argument).getValue());
        }
    }
}

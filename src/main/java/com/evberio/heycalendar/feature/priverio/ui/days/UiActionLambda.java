/*
 * Wraps one callback and one payload as a no-argument action. Calling invoke runs the caseIndex
 * branch, which casts the payload, derives the callback's arguments from it and invokes the
 * callback with them. Every branch returns Unit.INSTANCE. A caseIndex outside 0 to 5 takes the
 * default branch.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction;
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;
import com.evberio.heycalendar.library.models.models.EventId;
import com.evberio.heycalendar.library.models.models.HabitId;
import com.evberio.heycalendar.library.models.models.TimeTrackId;

import kotlin.Unit;

/**
 * No-argument lambda shared by several click handlers; caseIndex picks how the payload is
 * handed to the callback.
 */
public final class UiActionLambda implements N6.a_2 {
    /**
     * Fixed at construction. Selects which payload type and callback arity invoke assumes, and a
     * mismatch throws ClassCastException.
     */
    public final int caseIndex;
    public final Object payload;
    public final kotlin.Function callback;

    public UiActionLambda(kotlin.Function callback, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.payload = payload;
    }

    @Override // N6.a_2
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // The callback receives only the event's id field, not the whole event.
                EventId eventId = ((priverio.ui.TimedEvent) this.payload).id;
                ((kotlin.jvm.functions.Function1) this.callback).invoke(eventId);
                return Unit.INSTANCE;
            }
            case 1: {
                ((kotlin.jvm.functions.Function1) this.callback).invoke((UiBackgroundImageAction) this.payload);
                return Unit.INSTANCE;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1) this.callback).invoke((UiTimeTrackAction) this.payload);
                return Unit.INSTANCE;
            }
            case 3: {
                // The state is set to false before the callback runs, so the callback already sees
                // the cleared flag.
                DaysViewComposableKt.setStateFlag((androidx.compose.runtime.e0_2) this.payload, false);
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                priverio.ui.Habit habit = (priverio.ui.Habit) this.payload;
                HabitId habitId = HabitId.box_impl(habit.getId());
                // Passes the inverse of the current completion, so a completed habit yields false
                // and an open one yields true.
                Boolean toggled = !habit.getCompleted();
                ((kotlin.jvm.functions.Function2) this.callback).invoke(habitId, toggled);
                return Unit.INSTANCE;
            }
            case 5: {
                ((kotlin.jvm.functions.Function1) this.callback).invoke((priverio.ui.HourRowType) this.payload);
                return Unit.INSTANCE;
            }
            default: {
                // The payload must be a UiCompletedTimeTrack; any other TimeTrack fails this cast.
                TimeTrackId timeTrackId = TimeTrackId.box_impl(((priverio.ui.UiCompletedTimeTrack) ((priverio.ui.TimeTrack) this.payload)).getId());
                ((kotlin.jvm.functions.Function1) this.callback).invoke(timeTrackId);
                return Unit.INSTANCE;
            }
        }
    }
}

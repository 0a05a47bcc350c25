/*
 * A no-argument action that first passes its requester to g_2.a and then sets one of four picker
 * flags in TimeTrackState to true. The kind chooses the flag: 0 is the start date, 1 the start
 * time, 2 the end date, and any other value the end time. Every branch makes the requester call
 * before setting its flag.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.ui.focus.g_2;

import kotlin.Unit;

public final class FocusRequestAction implements N6.a_2 {
    public final int kind;
    public final g_2 requester;
    public final TimeTrackState holder;

    public FocusRequestAction(final g_2 requester, final TimeTrackState holder, final int kind) {
        this.kind = kind;
        this.requester = requester;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 2, such as 3 or -1, all open the end time picker.
        switch(this.kind) {
            case 0: {
                g_2.a(this.requester);
                this.holder.startDatePickerShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                g_2.a(this.requester);
                this.holder.startTimePickerShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                g_2.a(this.requester);
                this.holder.endDatePickerShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                g_2.a(this.requester);
                this.holder.endTimePickerShown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}

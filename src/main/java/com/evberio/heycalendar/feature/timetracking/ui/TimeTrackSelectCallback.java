/*
 * A no-argument action that reads the id of the time track held in its TimeTrackDetailState, boxes
 * it as a TimeTrackId and passes it to onSelect. Both kind branches do exactly this. Because the
 * state is read inside invoke, the id sent is the one current when the action runs, not when it
 * was built.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import com.evberio.heycalendar.library.models.models.TimeTrackId;

import kotlin.Unit;

import app.timetrack.state.TimeTrackDetailState;

public final class TimeTrackSelectCallback implements N6.a_2 {
    public final int kind;
    public final N6.k_2 onSelect;
    public final TimeTrackDetailState state;

    public TimeTrackSelectCallback(final N6.k_2 onSelect, final TimeTrackDetailState state, final int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.onSelect.invoke(TimeTrackId.box_impl(this.state.getTimeTrack().getId()));
                return Unit.INSTANCE;
            }
            default: {
                this.onSelect.invoke(TimeTrackId.box_impl(this.state.getTimeTrack().getId()));
                return Unit.INSTANCE;
            }
        }
    }
}

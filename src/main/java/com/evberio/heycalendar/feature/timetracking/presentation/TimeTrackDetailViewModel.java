/*
 * Keeps a TimeTrackDetailState that starts as a new, default-built instance, along with the three
 * repositories it receives. The constructor and both handlers do their work only by creating
 * generated TimeTrackDetailViewModel$ blocks and passing each to B.w with n_2.n(this) and the
 * trailing 3. Each block receives this view model, so it can reach the repositories and the state,
 * and the handlers also pass the id.
 */
package com.evberio.heycalendar.feature.timetracking.presentation;

import androidx.lifecycle.n_2;

import com.evberio.heycalendar.feature.timetracking.data.TimeTrackCategoriesRepository;
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackControlRepository;
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDetailRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

import app.timetrack.state.TimeTrackDetailState;

public final class TimeTrackDetailViewModel extends BaseStateViewModel<TimeTrackDetailState> {
    public final TimeTrackDetailRepository timeTracks;
    public final TimeTrackCategoriesRepository timeTrackEditor;
    public final TimeTrackControlRepository timeTrackStore;

    public TimeTrackDetailViewModel(TimeTrackDetailRepository timeTracks, TimeTrackCategoriesRepository timeTrackEditor, TimeTrackControlRepository timeTrackStore) {
        // The base state is set before any block is created, so a block sees a state that already
        // exists.
        super(new TimeTrackDetailState());
        this.timeTracks = timeTracks;
        this.timeTrackEditor = timeTrackEditor;
        this.timeTrackStore = timeTrackStore;
        // This block is created once per instance, at construction, and gets only this view model.
        B.w(n_2.n(this), null, null, new TimeTrackDetailViewModel$1(this, null), 3);
    }

    public final void onHideTimeTrackDetail(long id) {
        // Only the second block receives the id; the first receives just this view model.
        B.w(n_2.n(this), null, null, new TimeTrackDetailViewModel$onHideTimeTrackDetail$1(this, null), 3);
        B.w(n_2.n(this), null, null, new TimeTrackDetailViewModel$onHideTimeTrackDetail$2(this, id, null), 3);
    }

    public final void onShowTimeTrackDetail(long id) {
        B.w(n_2.n(this), null, null, new TimeTrackDetailViewModel$onShowTimeTrackDetail$1(this, id, null), 3);
    }
}

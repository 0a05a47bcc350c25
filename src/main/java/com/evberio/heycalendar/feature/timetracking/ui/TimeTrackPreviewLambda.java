/*
 * Calls TimeTrackUiKt.TimeTrackSpacer with the first argument as the composer and flags taken from
 * changedFlags with bit 0 set, so a stored 2 becomes 3. The second argument is not used.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import kotlin.Unit;

public final class TimeTrackPreviewLambda implements N6.n_2 {
    public final int changedFlags;

    public TimeTrackPreviewLambda(final int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj0, final Object obj1) {
        TimeTrackUiKt.TimeTrackSpacer(((k_2)obj0), p_2.i0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

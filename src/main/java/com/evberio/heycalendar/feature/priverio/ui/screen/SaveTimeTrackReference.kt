/*
 * Wraps TimeTrackControlViewModel.onSaveTimeTrack as a one-argument callback bound to a single
 * view model. Screen code hands it a finished time track to save.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.calendar.event.CompletedTimeTrack

internal class SaveTimeTrackReference(receiver: TimeTrackControlViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TimeTrackControlViewModel::class.java,
        "onSaveTimeTrack",
        "onSaveTimeTrack(Lcom/evberio/heycalendar/library/models/models/CompletedTimeTrack;)V",
        0,
    ),
    (CompletedTimeTrack) -> Any? {
    /**
     * The CompletedTimeTrack is forwarded unchanged, and the result of the view model call becomes
     * the result of invoke.
     */
    override fun invoke(completedTimeTrack: CompletedTimeTrack): Any? = run {
        (this.receiver as TimeTrackControlViewModel).onSaveTimeTrack(completedTimeTrack)
    }
}

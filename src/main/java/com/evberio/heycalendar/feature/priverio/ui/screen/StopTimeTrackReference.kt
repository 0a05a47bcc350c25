/*
 * Wraps TimeTrackControlViewModel.onStopTimeTrack as a no-argument callback bound to a single view
 * model.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopTimeTrackReference(receiver: TimeTrackControlViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        TimeTrackControlViewModel::class.java,
        "onStopTimeTrack",
        "onStopTimeTrack()V",
        0,
    ),
    () -> Any? {
    /**
     * The call takes no input, so the view model decides which running track to stop.
     */
    override fun invoke(): Any? = run {
        (this.receiver as TimeTrackControlViewModel).onStopTimeTrack()
    }
}

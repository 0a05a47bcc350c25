/*
 * Wraps TimeTrackControlViewModel.onDeleteTimeTrack as a one-argument callback bound to a single
 * view model, so screen code can pass it around as a plain function value.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.library.models.models.TimeTrackId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteTimeTrackReference(receiver: TimeTrackControlViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TimeTrackControlViewModel::class.java,
        "onDeleteTimeTrack",
        "onDeleteTimeTrack-CVoNXOg(J)V",
        0,
    ),
    (TimeTrackId) -> Any? {
    /**
     * The TimeTrackId wrapper is unpacked to its raw value before the view model is called.
     */
    override fun invoke(timeTrackId: TimeTrackId): Any? = run {
        (this.receiver as TimeTrackControlViewModel).onDeleteTimeTrack(timeTrackId.value)
    }
}

/*
 * Binds TimeTrackDetailViewModel.onShowTimeTrackDetail to a one-argument callback that takes a
 * TimeTrackId.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackDetailViewModel
import com.evberio.heycalendar.library.models.models.TimeTrackId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowTimeTrackDetailReference(receiver: TimeTrackDetailViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TimeTrackDetailViewModel::class.java,
        "onShowTimeTrackDetail",
        "onShowTimeTrackDetail-CVoNXOg(J)V",
        0,
    ),
    (TimeTrackId) -> Any? {
    /**
     * The raw value is taken out of the TimeTrackId wrapper before the call, matching the hide
     * callback.
     */
    override fun invoke(timeTrackId: TimeTrackId): Any? = run {
        (this.receiver as TimeTrackDetailViewModel).onShowTimeTrackDetail(timeTrackId.value)
    }
}

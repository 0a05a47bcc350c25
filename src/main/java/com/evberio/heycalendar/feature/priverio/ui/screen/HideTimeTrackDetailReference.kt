/*
 * Binds TimeTrackDetailViewModel.onHideTimeTrackDetail to a one-argument callback that takes a
 * TimeTrackId.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackDetailViewModel
import com.evberio.heycalendar.library.models.models.TimeTrackId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideTimeTrackDetailReference(receiver: TimeTrackDetailViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TimeTrackDetailViewModel::class.java,
        "onHideTimeTrackDetail",
        "onHideTimeTrackDetail-CVoNXOg(J)V",
        0,
    ),
    (TimeTrackId) -> Any? {
    /**
     * Only the raw value inside the TimeTrackId is passed on. The view model never sees the
     * wrapper type.
     */
    override fun invoke(timeTrackId: TimeTrackId): Any? = run {
        (this.receiver as TimeTrackDetailViewModel).onHideTimeTrackDetail(timeTrackId.value)
    }
}

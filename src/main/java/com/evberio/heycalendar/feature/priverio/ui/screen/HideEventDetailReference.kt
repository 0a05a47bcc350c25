/*
 * Turns EventDetailViewModel.onHideEventDetail into a no-argument callback bound to one view model
 * instance.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideEventDetailReference(receiver: EventDetailViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        EventDetailViewModel::class.java,
        "onHideEventDetail",
        "onHideEventDetail()V",
        0,
    ),
    () -> Any? {
    /**
     * Each call casts the stored receiver back to the instance that was passed to the constructor.
     */
    override fun invoke(): Any? = run {
        (this.receiver as EventDetailViewModel).onHideEventDetail()
    }
}

/*
 * Turns EventDetailViewModel.onShowEventDetail into a one-argument callback bound to one view
 * model. Screen code calls it with the EventId of the event to show.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import com.evberio.heycalendar.library.models.models.EventId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowEventDetailReference(receiver: EventDetailViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        EventDetailViewModel::class.java,
        "onShowEventDetail",
        "onShowEventDetail(Lcom/evberio/heycalendar/library/models/models/EventId;)V",
        0,
    ),
    (EventId) -> Any? {
    /**
     * Unlike the time track references, this one passes the EventId wrapper itself rather than a
     * raw value.
     */
    override fun invoke(eventId: EventId): Any? = run {
        (this.receiver as EventDetailViewModel).onShowEventDetail(eventId)
    }
}

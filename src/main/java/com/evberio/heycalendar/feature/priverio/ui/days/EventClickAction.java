/*
 * Click handler that sends the id of the captured event to a selection callback and returns Unit.
 * The id is read from the event's id field when the click happens. Both variant branches behave
 * the same, so the variant value has no effect on what is sent.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.library.models.models.EventId;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import priverio.ui.TimedEvent;

public final class EventClickAction implements Function0 {
    public final int variant;
    public final Function1 $onEventSelected;
    public final TimedEvent $eventItem;

    public EventClickAction(Function1 onEventSelected, TimedEvent eventModel, int variant) {
        this.variant = variant;
        this.$onEventSelected = onEventSelected;
        this.$eventItem = eventModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                EventId eventId = $eventItem.id;
                $onEventSelected.invoke(eventId);
                return Unit.INSTANCE;
            }
            default: {
                EventId eventId = $eventItem.id;
                $onEventSelected.invoke(eventId);
                return Unit.INSTANCE;
            }
        }
    }
}

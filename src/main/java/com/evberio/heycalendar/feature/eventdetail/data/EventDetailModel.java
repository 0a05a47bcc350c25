package com.evberio.heycalendar.feature.eventdetail.data;

import calendardata.CreatedEvent;
import calendardata.EventCalendar;

/**
 * Holds a created event together with a calendar. Both references are stored exactly as passed,
 * with no null checks.
 */
public final class EventDetailModel {
    public final EventCalendar calendar;
    public final CreatedEvent event;

//---------------------------------------------------------------------------------------------------

    public EventDetailModel(CreatedEvent createdEvent, EventCalendar eventCalendar) {
        this.event = createdEvent;
        this.calendar = eventCalendar;
    }

//---------------------------------------------------------------------------------------------------

}

/*
 * Read-only contract for a calendar entry's identity, display and status, extended by
 * ConferenceEvent and RecurringItem.
 */
package app.calendar.event;

import com.evberio.heycalendar.library.models.models.CalendarColor;
import com.evberio.heycalendar.library.models.models.EventId;

public interface CalendarItem {
    EventId getId();

    String getTitle();

    boolean isAllDay();

    CalendarColor getColor();

    boolean isCompleted();
}

/*
 * Extends CalendarItem with the textual details of an online meeting, such as codes, dial-in,
 * provider and notes, plus a JoinLink.
 */
package app.calendar.event;

import com.evberio.heycalendar.library.models.models.JoinLink;

public interface ConferenceEvent extends CalendarItem{
    String getMeetingCode();

    String getPasscode();

    String getDialInNumber();

    String getLinkLabel();

    String getDescription();

    String getLocation();

    String getUrl();

    String getProvider();

    String getNotes();

    JoinLink getJoinLink();
}

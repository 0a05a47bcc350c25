/*
 * Holds one week's seven days with its all-day and multi-day timed event overviews, giving value
 * equality over all three lists; the constructor rejects any other day count.
 */
package app.calendar.event;

import java.util.List;

public final class Week {
    public final List<Day> days;
    public final List<AllDayEventOverview> allDayEvents;
    public final List<TimedEventOverview> multiDayTimedEvents;

    public Week(
            List<Day> days,
            List<AllDayEventOverview> allDayEvents,
            List<TimedEventOverview> multiDayTimedEvents
    ) {
        // All three lists are kept as passed, without copying, so outside changes show through in
        // equality and hashing.
        this.days = days;
        this.allDayEvents = allDayEvents;
        this.multiDayTimedEvents = multiDayTimedEvents;
        // Checked after the fields are set, but the throw means the caller never receives the
        // object; six days, for example, gives a message ending with has: 6.
        if (days.size() != 7) {
            String message = "Week must have exactly 7 days, but has: " + days.size();
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Week)) {
            return false;
        } else {
            Week week = (Week) other;
            if (!this.days.equals(week.days)) {
                return false;
            } else if (!this.allDayEvents.equals(week.allDayEvents)) {
                return false;
            } else {
                return this.multiDayTimedEvents.equals(week.multiDayTimedEvents);
            }
        }
    }

    @Override
    public int hashCode() {
        // Chained 31-multiplier hash: list hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((this.days.hashCode() * 31 + this.allDayEvents.hashCode())) * 31 +
                this.multiDayTimedEvents.hashCode();
    }

    @Override
    public String toString() {
        return "Week(days=" +
                this.days +
                ", allDayEvents=" +
                this.allDayEvents +
                ", multiDayTimedEvents=" +
                this.multiDayTimedEvents +
                ")";
    }
}

/*
 * Item with a start, given both as a LocalDateTime and a long millisecond count.
 */
package app.calendar.event;

import java.time.LocalDateTime;

public interface TimedItem {
    LocalDateTime getStartTime();

    long getStartEpochMillis();
}

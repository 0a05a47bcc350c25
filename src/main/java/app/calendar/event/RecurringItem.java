/*
 * Marks a CalendarItem that also exposes a recurrence value through getRecurrence.
 */
package app.calendar.event;

public interface RecurringItem extends CalendarItem {
    T6.c_2 getRecurrence();
}

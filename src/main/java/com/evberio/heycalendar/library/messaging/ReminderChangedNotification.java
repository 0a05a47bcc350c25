/*
 * Serializable message naming the calendar and identity whose reminder changed. The calendar id is
 * kept as a raw long and compared, hashed and printed through CalendarId's helpers. Serialization
 * is reached through Companion.serializer().
 */
package com.evberio.heycalendar.library.messaging;

import com.evberio.heycalendar.library.models.models.CalendarId;

import o7.f_2;

import s7.b0_2;

@f_2
public final class ReminderChangedNotification {
    public static final ReminderChangedNotificationCompanion Companion = new ReminderChangedNotificationCompanion();
    public final long calendarId;
    public final long identityId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReminderChangedNotification)) {
            return false;
        }
        ReminderChangedNotification other = (ReminderChangedNotification) o;
        long calendarId = other.calendarId;
        if (!CalendarId.equals_impl0(this.calendarId, calendarId)) {
            return false;
        }
        return identityId == other.identityId;
    }

    @Override
    public final int hashCode() {
        // The calendar id hash is multiplied by 31, then the identity id's Long hash is added.
        int result = CalendarId.hashCode_impl(calendarId) * 31;
        return Long.hashCode(identityId) + result;
    }

    @Override
    public final String toString() {
        return "ReminderChangedNotification(calendarId=" + CalendarId.toString_impl(calendarId) + ", identityId=" + identityId + ")";
    }

    /**
     * seen must have both low bits set. A value of 3 passes, while 1 or 2 masks to something other
     * than 3, goes to b0_2.k with the serializer's descriptor, and the constructor then throws.
     */
    public ReminderChangedNotification(int seen, CalendarId id, long identityId) {
        // Both serialized fields must be present
        if (3 != (seen & 3)) {
            b0_2.k(seen, 3, ReminderChangedNotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.calendarId = id.unbox_impl();
        this.identityId = identityId;
    }
}

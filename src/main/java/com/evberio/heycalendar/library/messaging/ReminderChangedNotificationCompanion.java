/*
 * Returns the shared ReminderChangedNotificationSerializer instance for the notification.
 */
package com.evberio.heycalendar.library.messaging;

public final class ReminderChangedNotificationCompanion {
    public final o7.a_2 serializer() {
        return ReminderChangedNotificationSerializer.INSTANCE;
    }
}

/*
 * Holds one calendar id as a primitive long, built from a bitmask of fields that were present plus
 * a CalendarId; equality, hashing and text all go through CalendarId's static helpers on that
 * long.
 */
package com.evberio.heycalendar.feature.web.bridge;

import com.evberio.heycalendar.library.models.models.CalendarId;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MessageData {
    public static final MessageDataCompanion Companion = new MessageDataCompanion();
    public final long calendarId;

    public MessageData(int seenMask, CalendarId calendarId) {
        // calendarId is a required field
        if (1 != (seenMask & 1)) {
            // Bit 0 stands for calendarId: seenMask 3 gives 3 & 1 = 1 and passes, while seenMask 0
            // or 2 gives 0 and throws.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MessageDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Unboxed so that equals and hashCode compare and hash the raw long value.
        this.calendarId = calendarId.unbox_impl();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageData)) {
            return false;
        }
        MessageData other = (MessageData) o;
        if (!CalendarId.equals_impl0(calendarId, other.calendarId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CalendarId.hashCode_impl(calendarId);
    }

    @Override
    public final String toString() {
        return androidx.compose.foundation.text.m_2.y("MessageData(calendarId=", CalendarId.toString_impl(calendarId), ")");
    }
}

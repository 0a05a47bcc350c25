/*
 * Holds an hour and minute pair as a kotlinx-serializable message with value equality over both
 * fields. Its Companion is a SelectionHourDataSerializers that returns
 * TimePickerSelectionMessageDataSerializer, whose descriptor the mask constructor cites when a
 * field is missing. Both constructors store the values as given, with no range check on hour or
 * minute.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SelectionMessageData {
    public static final SelectionHourDataSerializers Companion = new SelectionHourDataSerializers();
    public final int selectedHour;
    public final int selectedMinute;

    // Deserialization constructor: seenMask flags which fields were present.
    public SelectionMessageData(int seenMask, int selectedHour, int selectedMinute) {
        // Both low bits must be set, one for each field. For example, mask 1 gives 1 & 3 = 1, not
        // 3, so it throws, while mask 3 passes.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TimePickerSelectionMessageDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.selectedHour = selectedHour;
        this.selectedMinute = selectedMinute;
    }

    public SelectionMessageData(int selectedHour, int selectedMinute) {
        this.selectedHour = selectedHour;
        this.selectedMinute = selectedMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionMessageData)) {
            return false;
        }
        SelectionMessageData selectionMessageData = (SelectionMessageData) obj;
        return this.selectedHour == selectionMessageData.selectedHour && this.selectedMinute == selectionMessageData.selectedMinute;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with a multiplier of 31. For example, hour 9 and minute 30 give
        // 9*31+30 = 309, and equal pairs always hash equally.
        return (Integer.hashCode(this.selectedHour) * 31) + Integer.hashCode(this.selectedMinute);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectionMessageData(selectedHour=");
        sb.append(this.selectedHour);
        sb.append(", ");
        sb.append("selectedMinute=");
        sb.append(this.selectedMinute);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Hands out TimePickerSelectionMessageDataSerializer. SelectionMessageData exposes an instance of
 * this class as its Companion.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class SelectionHourDataSerializers {
    public final KSerializer serializer() {
        return TimePickerSelectionMessageDataSerializer.INSTANCE;
    }
}

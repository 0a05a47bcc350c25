/*
 * Hands out the TimePickerMessageDataSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class SelectionDataSerializers {
    public final KSerializer serializer() {
        return TimePickerMessageDataSerializer.INSTANCE;
    }
}

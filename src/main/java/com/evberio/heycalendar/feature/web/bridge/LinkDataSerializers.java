/*
 * Hands out the DatePickerMessageDataSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class LinkDataSerializers {
    public final KSerializer serializer() {
        return DatePickerMessageDataSerializer.INSTANCE;
    }
}

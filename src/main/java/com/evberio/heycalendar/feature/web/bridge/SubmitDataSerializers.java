/*
 * Hands out the EventsFormMessageDataSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class SubmitDataSerializers {
    public final KSerializer serializer() {
        return EventsFormMessageDataSerializer.INSTANCE;
    }
}

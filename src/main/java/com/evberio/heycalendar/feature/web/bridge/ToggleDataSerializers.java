/*
 * Hands out the InvokeActionMessageDataSerializer singleton from serializer(); it keeps no state
 * of its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class ToggleDataSerializers {
    public final KSerializer serializer() {
        return InvokeActionMessageDataSerializer.INSTANCE;
    }
}

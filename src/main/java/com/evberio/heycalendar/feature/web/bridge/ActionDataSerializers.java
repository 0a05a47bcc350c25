/*
 * Hands out the StateMessageDataSerializer singleton from serializer(); it keeps no state of its
 * own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class ActionDataSerializers {
    public final KSerializer serializer() {
        return StateMessageDataSerializer.INSTANCE;
    }
}

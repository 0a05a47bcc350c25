/*
 * Hands out the serializer taken from ChangeMessageData's Companion; it keeps no state of its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class ValueDataSerializers {
    public final KSerializer serializer() {
        return ChangeMessageData.Companion.serializer();
    }
}

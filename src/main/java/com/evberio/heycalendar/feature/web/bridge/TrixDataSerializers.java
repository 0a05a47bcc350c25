/*
 * Hands out the serializer taken from MessageData's Companion; it keeps no state of its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class TrixDataSerializers {
    public final KSerializer serializer() {
        return MessageData.Companion.serializer();
    }
}

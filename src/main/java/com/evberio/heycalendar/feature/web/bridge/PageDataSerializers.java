/*
 * Hands out the serializer taken from MessageData2's Companion; it keeps no state of its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class PageDataSerializers {
    public final KSerializer serializer() {
        return MessageData2.Companion.serializer();
    }
}

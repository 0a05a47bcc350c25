/*
 * Hands out DisplayOnPlatformMessageDataSerializer. DisplayOnPlatformMessageData exposes an
 * instance of this class as its Companion.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class NavDataSerializers {
    public final KSerializer serializer() {
        return DisplayOnPlatformMessageDataSerializer.INSTANCE;
    }
}

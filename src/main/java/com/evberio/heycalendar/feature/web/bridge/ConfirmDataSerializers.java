/*
 * Hands out the VisibilityMessageDataSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class ConfirmDataSerializers {
    public final KSerializer serializer() {
        return VisibilityMessageDataSerializer.INSTANCE;
    }
}

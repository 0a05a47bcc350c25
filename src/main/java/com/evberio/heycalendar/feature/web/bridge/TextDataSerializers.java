/*
 * Hands out the SelectionMessageDataSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class TextDataSerializers {
    public final KSerializer serializer() {
        return SelectionMessageDataSerializer.INSTANCE;
    }
}

/*
 * Hands out the ToggleAttributeMessageSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class DialogDataSerializers {
    public final KSerializer serializer() {
        return ToggleAttributeMessageSerializer.INSTANCE;
    }
}

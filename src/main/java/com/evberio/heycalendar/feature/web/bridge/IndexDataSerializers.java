/*
 * Hands out the CustomDialogMessageDataSerializer singleton from serializer(); it keeps no state
 * of its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class IndexDataSerializers {
    public final KSerializer serializer() {
        return CustomDialogMessageDataSerializer.INSTANCE;
    }
}

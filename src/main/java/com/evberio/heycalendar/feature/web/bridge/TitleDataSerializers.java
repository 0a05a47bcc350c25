/*
 * Hands out the CreateLinkMessageDataSerializer singleton from serializer(); it keeps no state of
 * its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class TitleDataSerializers {
    public final KSerializer serializer() {
        return CreateLinkMessageDataSerializer.INSTANCE;
    }
}

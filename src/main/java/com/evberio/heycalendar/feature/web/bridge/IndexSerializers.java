/*
 * Hands out CustomDialogSelectionMessageDataSerializer. SelectionIndexMessageData exposes an
 * instance of this class as its Companion.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class IndexSerializers {
    public final KSerializer serializer() {
        return CustomDialogSelectionMessageDataSerializer.INSTANCE;
    }
}

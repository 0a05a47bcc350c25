/*
 * Hands out the CustomDialogButtonSerializer singleton from serializer(); it keeps no state of its
 * own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class PickerDataSerializers {
    public final KSerializer serializer() {
        return CustomDialogButtonSerializer.INSTANCE;
    }
}

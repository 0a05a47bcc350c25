/*
 * Hands out the serializer taken from Icon2's Companion; it keeps no state of its own.
 */
package com.evberio.heycalendar.feature.web.bridge;

import kotlinx.serialization.KSerializer;

public final class FormDataSerializers {
    public final KSerializer serializer() {
        return Icon2.Companion.serializer();
    }
}

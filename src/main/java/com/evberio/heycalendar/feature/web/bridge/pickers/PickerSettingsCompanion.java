/*
 * Returns the single shared DatePickerStateSerializer instance as a KSerializer.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

import kotlinx.serialization.KSerializer;

public final class PickerSettingsCompanion {
    public final KSerializer serializer() {
        return DatePickerStateSerializer.INSTANCE;
    }
}

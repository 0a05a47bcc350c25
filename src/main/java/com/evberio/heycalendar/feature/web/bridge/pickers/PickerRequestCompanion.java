/*
 * Delegates to TimePickerState's companion, so it returns whatever serializer that type provides.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

import kotlinx.serialization.KSerializer;

public final class PickerRequestCompanion {
    public final KSerializer serializer() {
        return TimePickerState.Companion.serializer();
    }
}

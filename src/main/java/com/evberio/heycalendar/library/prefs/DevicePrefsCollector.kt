/*
 * Turns each emitted preferences snapshot into a Device by decoding the JSON stored under "device"
 * with the prefs Json instance, then forwards that device to the wrapped collector.
 */
package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.device.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

class DevicePrefsCollector(
    private val upstream: FlowCollector<Any?>,
    private val prefs: DevicePrefs,
    private val device: Device,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if anything other than Preferences is emitted.
        val deviceJson = (value as Preferences)[stringPreferencesKey("device")]
        // A missing or null stored device falls back to the default one
        val decoded = deviceJson?.let {
            // Malformed JSON throws out of emit instead of falling back.
            prefs.json.decodeFromString(Device.serializer().nullable, it)
        } ?: device
        upstream.emit(decoded)
    }
}

package com.evberio.heycalendar.library.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuFlowCollector
import com.evberio.heyshared.library.models.device.Device
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.PlainPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import org.slf4j.helpers.c_2
import prefs.Options as PrefsOptions

/**
 * Each scope gets its own store file, named "device_" plus scopeId, so devices from different
 * scopes never share data.
 */
class DevicePrefs(
    context: Context,
    scopeId: String,
    options: PrefsOptions
) : PlainPrefs(context, "device_$scopeId", options) {

    /**
     * Emits again on every DataStore change, and emits null until a device is stored.
     */
    val device: Flow<Device?> = dataStore.data.map { preferences ->
        val key = stringPreferencesKey("device")
        preferences[key]?.let {
            t7.b_2(json).b(it, k4.a_2.d(Device.serializer()))
        } as Device?
    }

    @Suppress("UNCHECKED_CAST")
    val deviceFlow = HeyMenuFlowCollector(dataStore.data, this, Device(), 1) as Flow<Device>

    /**
     * Saves the device as JSON under "device". Write failures are logged at error level and
     * swallowed, so a failed save looks the same as a successful one. The key must match the one
     * that device reads.
     */
    suspend fun updateDevice(device: Device) {
        try {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey("device")] = json.encodeToString(device)
            }
        } catch (e: Exception) {
            val logger = LogHub.logger
            // DataStore edits are atomic, so a failed write keeps the previous value and device
            // does not emit.
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }
}

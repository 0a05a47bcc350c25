package com.evberio.heycalendar.library.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.device.Device
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.slf4j.helpers.c_2

class DevicePrefs(context: Context, name: String) : Prefs(context, name) {

    /**
     * Emits again on every DataStore change, and emits null until a device is stored.
     */
    val device: Flow<Device?> = dataStore.data.map { preferences ->
        val key = stringPreferencesKey("device")
        preferences[key]?.let {
            (serializer.format.json as t7.b_2).b(it, k4.a_2.d(Device.serializer()))
        } as Device?
    }

    /**
     * Replaces any stored device. The key must match the one that device reads.
     */
    suspend fun updateDevice(device: Device) {
        try {
            dataStore.edit { preferences ->
                val key = stringPreferencesKey("device")
                preferences[key] = (serializer.format.json as t7.b_2).d(Device.serializer(), device)
            }
        } catch (e: Exception) {
            // Failed writes are logged, not rethrown
            val level = ClogLevel.E
            val logger = LogHub.logger
            // DataStore edits are atomic, so a failed write keeps the previous value and device
            // does not emit.
            if (logger.isEnabled()) {
                logger.log(level, c_2.I(this), c_2.h(e))
            }
        }
    }
}

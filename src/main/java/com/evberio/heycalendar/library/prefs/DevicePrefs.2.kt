package com.evberio.heycalendar.library.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuFlowCollector
import com.evberio.heyshared.library.models.device.Device
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.Prefs
import config.PrefsOptions
import kotlinx.serialization.encodeToString
import org.slf4j.helpers.c_2

/**
 * Each scope gets its own store file, named "device_" plus scopeId, so devices from different
 * scopes never share data.
 */
class DevicePrefs(
    context: Context,
    scopeId: String,
    options: PrefsOptions
) : Prefs(context, "device_$scopeId", options) {

    val deviceFlow = HeyMenuFlowCollector(dataStore.data, this, Device(), 1)

    /**
     * Saves the device as JSON under "device". Write failures are logged at error level and
     * swallowed, so a failed save looks the same as a successful one.
     */
    suspend fun updateDevice(device: Device) {
        try {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey("device")] = json.encodeToString(device)
            }
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
        }
    }
}

/*
 * Keeps the locally stored device record in step with the server's device registration. Both
 * public suspend functions read the current device from the first emission of the preference flow,
 * call the device API, and then write a device back to prefs. The API and prefs are resolved
 * lazily from the given Koin scope, so that scope is first touched when one of them is used.
 */
package com.evberio.heycalendar.library.messaging.data

import com.evberio.heycalendar.library.messaging.api.DeviceApi
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heyshared.library.models.device.Device
import com.evberio.heyshared.library.models.device.api.ApiDevice
import com.evberio.heyshared.library.models.device.api.AppType
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import kotlin.LazyThreadSafetyMode

internal class NotificationsRepository(identityScope: Scope) : KoinComponent {

    private val deviceApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { identityScope.get<DeviceApi>() }

    private val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { identityScope.get<DevicePrefs>() }

    private suspend fun apiCreateDevice(device: Device): Device {
        val apiDevice = ApiDevice(
            app = AppType.CALENDAR,
            fcmToken = device.fcmToken,
            endpointId = device.endpointId,
            silent = device.silent
        )
        val response = deviceApi.createDevice(apiDevice)
        // What gets stored is built from the server's response, so server values replace the
        // values that were sent.
        return Device(
            fcmToken = response.fcmToken,
            endpointId = response.endpointId,
            silent = response.silent
        )
    }

    // Without a stored token there is nothing to unregister, and the stored device is left as it is.
    suspend fun deleteExistingDevice() {
        val fcmToken = prefs.deviceFlow.firstOrNull()?.fcmToken ?: return
        // If this call throws, the prefs reset below is skipped and the stored token remains.
        deviceApi.deleteDeviceRegistration(fcmToken)
        prefs.updateDevice(Device())
    }

    suspend fun createDevice(token: String?) {
        // With nothing stored, a default Device supplies endpointId and silent; only fcmToken is
        // replaced, even by null.
        val device = prefs.deviceFlow.firstOrNull() ?: Device()
        apiCreateDevice(device.copy(fcmToken = token)).also {
            prefs.updateDevice(it)
        }
    }
}

package com.evberio.heycalendar.library.messaging.data

import com.evberio.heycalendar.library.messaging.api.DeviceApi
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heyshared.library.models.device.Device
import com.evberio.heyshared.library.models.device.api.ApiDevice
import com.evberio.heyshared.library.models.device.api.AppType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import kotlin.LazyThreadSafetyMode

internal class DeviceRegistrationHelper(identityScope: Scope) : KoinComponent {

    private val deviceApi: DeviceApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { identityScope.get() }

    private val devicePrefs: DevicePrefs by inject()

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Send a request to register device with FCM token, for receiving of the calendars updates notification
     *
     * If it is first time call - register the device with the app type
     * If it is not first time call - use the saved prefs for that - use the existing the if already exists
     */
    fun registerDeviceFcmTokenAsync() {
        // Returns at once; the read, request and save run on the IO dispatcher, and the caller is
        // not told when they finish.
        scope.launch {
            val device = devicePrefs.deviceFlow.firstOrNull()
            // No stored device: only the app type is sent, and every saved field comes from the
            // response.
            if (device == null) {
                val deviceResponse = deviceApi.createDevice(
                    ApiDevice(
                        appType = AppType.CALENDAR
                    )
                )
                devicePrefs.updateDevice(
                    Device(
                        fcmToken = deviceResponse.fcmToken,
                        endpointId = deviceResponse.endpointId,
                        silent = deviceResponse.silent
                    )
                )
            } else {
                // Resends the stored fields; the response then overwrites them in prefs.
                val deviceResponse = deviceApi.createDevice(
                    ApiDevice(
                        appType = AppType.CALENDAR,
                        fcmToken = device.fcmToken,
                        endpointId = device.endpointId,
                        silent = device.silent
                    )
                )

                devicePrefs.updateDevice(
                    Device(
                        fcmToken = deviceResponse.fcmToken,
                        endpointId = deviceResponse.endpointId,
                        silent = deviceResponse.silent
                    )
                )
            }
        }
    }

    fun updateDeviceTokenAsync(token: String) {
        scope.launch {
            // Only saves the token locally; registerDeviceFcmTokenAsync sends it later. The
            // endpoint is kept, and silent defaults to false when nothing is stored.
            val device = devicePrefs.deviceFlow.firstOrNull()
            devicePrefs.updateDevice(
                Device(
                    fcmToken = token,
                    endpointId = device?.endpointId,
                    silent = device?.silent ?: false
                )
            )
        }
    }
}

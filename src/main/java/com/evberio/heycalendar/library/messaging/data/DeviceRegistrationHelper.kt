package com.evberio.heycalendar.library.messaging.data

import com.evberio.shared.library.logging.infrastructure.ClogLevel.D
import com.evberio.shared.library.logging.infrastructure.ClogLevel.E
import com.evberio.shared.library.logging.infrastructure.log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope

/**
 * Helper for registering this device's FCM token.
 */
internal class DeviceRegistrationHelper(identityScope: Scope) : KoinComponent {

    /**
     * Resolved from the identity's scope, so each identity keeps its own device registration.
     */
    val repository: Lazy<NotificationsRepository> = identityScope.inject<NotificationsRepository>()
    private val deviceRepository by repository
    private val firebaseMessaging by inject<FirebaseMessaging>()

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Send a request to register device with FCM token, for receiving of the calendars updates notification
     *
     * Runs in the background and returns at once. A null token skips registration, and failures
     * are only logged.
     */
    fun registerDeviceFcmToken() {
        scope.launch {
            try {
                firebaseMessaging.token.await()
                    ?.also { token -> updateDeviceTokenAsync(token) }
            } catch (e: Exception) {
                log(E) { "Unable to get Firebase token and register device: $e" }
            }
        }
    }

    fun updateDeviceTokenAsync(token: String) {
        scope.launch {
            // A failed delete is only logged, so the new token is still registered afterwards.
            // Both steps run in order in one coroutine.
            try {
                deviceRepository.deleteExistingDevice()
            } catch (e: Exception) {
                log(E) { "Error deleting device token: $e" }
            }

            try {
                log(D) { "Registering a new device token" }
                deviceRepository.createDevice(token)
            } catch (e: Exception) {
                log(E) { "Error creating device token: $e" }
            }
        }
    }
}

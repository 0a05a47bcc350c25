package com.evberio.heycalendar.feature.login.data

import com.evberio.heycalendar.feature.login.api.LoginApi
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.messaging.data.DeviceRegistrationHelper
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.heyshared.library.models.auth.AuthRevocation
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub

import auth.identity.AnalyticsTracker as IdentityStore
import app.session.SessionInfo

import kotlinx.coroutines.flow.MutableSharedFlow

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.slf4j.helpers.c_2

import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncNetworkErrorStatus as SyncNetworkFailedStatus
import sync.SyncRunningStatus
import sync.SyncStatus as LogoutSyncStatus

import java.io.IOException

/**
 * Repository responsible for the logout flow. It reports progress via [events], deletes the
 * device registration, revokes the access token on the server and always resets the stored
 * auth response afterwards.
 *
 * [LoginApi] is resolved from the "currentIdentity" Koin scope.
 */
class LogoutRepository(
    private val authStore: IdentityStore,
    private val deviceInfo: SessionInfo
) {
    /** Bridges UI layer and logout logic by emitting typed sync status events. */
    val events = MutableSharedFlow<LogoutSyncStatus<Unit>>(replay = 1)

    /** Resolves [DeviceRegistrationHelper] from the current identity's Koin scope on each call. */
    private fun getMessagingRepository(): DeviceRegistrationHelper =
        GlobalContext.get().get<Scope>(named("currentIdentity")).get()

    /**
     * Revokes the current access token on the server; does nothing when there is none.
     * [LoginApi] is resolved from the current identity's Koin scope on each invocation.
     */
    private suspend fun revokeAuthentication() {
        val authResponse = ((authStore as IdentitySession).authResponse)
        // With no access token there is nothing to revoke, and logout still resets the stored auth
        // response.
        val accessToken = authResponse.accessToken ?: return
        val authRevocation = AuthRevocation(
            deviceInfo.describe(),
            accessToken
        )

        val loginApi = (GlobalContext.get().get<Scope>(named("currentIdentity")).get<LoginApi>())

        loginApi.deleteAuthentication(authRevocation)
    }

    /**
     * Deletes the device registration, revokes the access token on the server and resets the
     * stored auth response. The reset happens in [finally], so it runs whatever happens before.
     */
    suspend fun logout() {
        // The outer finally runs after any failure status is emitted, so collectors see the
        // failure and then SyncIdleStatus. Because events replays one value, a late subscriber
        // sees only the final idle status.
        try {
            try {
                val loadingEvent = SyncRunningStatus
                events.emit(loadingEvent)

                // This catches its own exceptions, so a failed registration delete still lets the
                // token be revoked.
                deleteDeviceRegistration()

                // Revoke the access token on the server
                revokeAuthentication()
            } catch (exception: Exception) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, c_2.I(this), "Failed to logout: $exception")
                }

                // IOException is reported as a network failure and every other exception as a
                // general failure.
                when (exception) {
                    is IOException -> events.emit(SyncNetworkFailedStatus(exception))

                    else -> events.emit(SyncFailedStatus(exception))
                }
            }
        } finally {
            (authStore as IdentitySession).updateAuthResponse(AuthResponse())
            // Emitted even after a failure, so loading always ends in the idle state.
            val successEvent = SyncIdleStatus(Unit)
            events.emit(successEvent)
        }
    }

    /**
     * Deletes this device's registration. Called before the access token is revoked;
     * failures are logged and do not stop the logout.
     */
    private suspend fun deleteDeviceRegistration(): Unit {
        try {
            val messagingRepository = getMessagingRepository()
            messagingRepository.repository.value.deleteExistingDevice()
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to delete device registration: $e")
            }
        }
    }
}

/*
 * Backs the main screen with dependencies pulled from Koin and flows exposed from the injected
 * session object. Work runs in viewModelScope, so it is cancelled when the view model is cleared.
 * fetchIdentityAndSync refreshes the identity, may push the device time zone to the backend, and
 * then syncs. registerForPushNotifications refreshes the identity and then registers an FCM token
 * inside each identity's own scope. Failures are caught and logged in fetchHeyMenu and in push
 * registration, while fetchIdentityAndSync has no catch of its own.
 */
package com.evberio.heycalendar.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.AppComponents
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuRepository
import com.evberio.heycalendar.feature.settings.data.TimezoneSettingsRepository
import com.evberio.heycalendar.library.auth.data.AuthRepository
import com.evberio.heycalendar.library.messaging.data.DeviceRegistrationHelper
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heycalendar.library.reminders.scheduling.ReminderScheduler
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.time.Instant
import java.util.TimeZone
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.evberio.heycalendar.helpers.IdentitySession

class MainViewModel : ViewModel(), KoinComponent {
    /**
     * Public and mutable; no code in this class reads or writes it.
     */
    var extra: Any? = null

    /**
     * Each by inject delegate resolves its dependency from Koin on first access, not when the view
     * model is created.
     */
    private val syncManager by inject<SyncManager>()

    private val analyticsTracker by inject<IdentitySession>()

    private val identityScopes by inject<IdentityScopes>()

    val reminderScheduler by inject<ReminderScheduler>()

    private val persistentPrefs by inject<PersistentPrefs>()

    /**
     * These initializers read analyticsTracker, so that lazy injection actually resolves while the
     * view model is being constructed.
     */
    val heyMenuItems = analyticsTracker.authEvents

    val heyMenuVisible = analyticsTracker.accountEvents

    val heyMenuBadge = analyticsTracker.identityChanges

    val heyMenuEnabled = analyticsTracker.sessionEvents

    /**
     * Reading persistentPrefs here also forces that injection during construction.
     */
    val theme = i_2.k(persistentPrefs.theme)

    /**
     * True only when the session's auth response holds an access token; StartupAction calls
     * fetchIdentityAndSync only when this returns true.
     */
    fun canSync(): Boolean = analyticsTracker.authResponse.hasAccessToken

    fun fetchHeyMenu() {
        viewModelScope.launch {
            try {
                // The repository is looked up from the current scope each time this runs, so it
                // follows whichever scope is current at that moment.
                AppComponents.currentScope().get<HeyMenuRepository>().fetch()
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                // The log call is skipped entirely when the logger is disabled.
                if (logger.isEnabled()) {
                    androidx.navigation.G_2.v(e, "Failed to fetch HEY menu: ", logger, level, org.slf4j.helpers.c_2.I(this))
                }
            }
        }
    }

    /** Refreshes the identity, updates the backend time zone if needed, then syncs. */
    fun fetchIdentityAndSync() {
        viewModelScope.launch {
            // A null identity skips the time zone check, but the sync below still runs.
            val identity = AppComponents.currentScope().get<AuthRepository>().refreshIdentity()

            // Compare current device time zone with backend time zone for signed in identity
            if (identity != null) {
                val timeZoneSettingsRepository = AppComponents.currentScope().get<TimezoneSettingsRepository>()
                val backendTimeZoneOffset = identity.timeZonePrefs.offset
                val currentOffset = Instant.now().toEpochMilli()
                // getOffset returns milliseconds for this instant, with DST included, and integer
                // division turns that into minutes; for example, UTC+5:30 gives 19,800,000 ms,
                // which becomes 330.
                val deviceTimeZoneOffset = TimeZone.getDefault().getOffset(currentOffset) / 60000
                // Both conditions must hold: with autoTimeZone false, the backend keeps its offset
                // even when it differs from the device's.
                val shouldChangeBackendTimeZone =
                    identity.timeZonePrefs.autoTimeZone && backendTimeZoneOffset != deviceTimeZoneOffset
                if (shouldChangeBackendTimeZone) {
                    // Move the backend time zone to the device's when the identity follows the device
                    val level = ClogLevel.D
                    val logger = LogHub.logger
                    if (logger.isEnabled()) {
                        logger.log(
                            level,
                            org.slf4j.helpers.c_2.I(timeZoneSettingsRepository),
                            "Updating time zone on the backend to match the device"
                        )
                    }
                    // This update finishes before the sync below starts, because both run in
                    // sequence inside the same coroutine.
                    timeZoneSettingsRepository.updateToCurrentTimeZone()
                }
            }
            // Runs after every refresh, with or without an identity; any exception here is not
            // caught in this method.
            syncManager.syncCurrentIdentity()
        }
    }

    /** Re-register FCM device token for each authenticated identity. */
    fun registerForPushNotifications() {
        viewModelScope.launch {
            try {
                // The returned identity is ignored; the call runs first so that the identities
                // list read next reflects the refresh.
                AppComponents.currentScope().get<AuthRepository>().refreshIdentity()
                val identities = identityScopes.identities
                identities.forEach { identity ->
                    val level = ClogLevel.D
                    val logger = LogHub.logger
                    if (logger.isEnabled()) {
                        logger.log(
                            level,
                            org.slf4j.helpers.c_2.I(this),
                            "Registering FCM device for identity ID: ${identity.id}"
                        )
                    }
                    // If an identity has no scope, or its scope has no helper, the safe calls skip
                    // it silently; an exception from one identity ends the loop for all the
                    // identities after it.
                    identityScopes.findScope(identity)?.get<DeviceRegistrationHelper>()?.registerDeviceFcmToken()
                }
            } catch (e: Exception) {
                val level = ClogLevel.E
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    androidx.navigation.G_2.v(e, "Failed to register for push notifications: ", logger, level, org.slf4j.helpers.c_2.I(this))
                }
            }
        }
    }

}

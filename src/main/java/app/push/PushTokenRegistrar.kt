/*
 * Registers a stored push token with a remote service and subscribes conversations to push
 * notifications. A registered flag in the preferences keeps the registration from repeating.
 * subscribeToConversation first asks shouldRegisterPushToken and, when it passes, calls
 * registerPushToken. It then reads the flag, which is set only after a successful registration,
 * and subscribes only if the flag is set and the token is not blank. registerPushToken rethrows
 * its errors, which subscribeToConversation catches and logs.
 */
package app.push

import app.beacon.remote.RemoteSource as AttachmentApi
import app.notification.ApiDayBackgroundCompanion
import app.ui.helpers.ManifestReader
import beacon.store.SessionStore as BeaconContext
import beacon.store.SessionStore as BeaconPrefs
import retrofit2.HttpException
import timber.log.Timber

class PushTokenRegistrar(
    private val settings: BeaconContext,
    private val pushService: AttachmentApi,
) : ApiDayBackgroundCompanion {
    /**
     * Registers the push token first if needed, then subscribes the conversation to push
     * notifications once the push token is registered. Failures are logged, not thrown.
     */
    suspend fun subscribeToConversation(conversationToken: String) {
        try {
            // An exception rethrown by registerPushToken jumps to the catch below, so no
            // subscription is attempted.
            if (shouldRegisterPushToken()) registerPushToken()
            val prefs = (settings as BeaconPrefs).prefs
            // The flag is read again after the optional registration: it is true only if this or
            // an earlier registration succeeded.
            if (!prefs.getBoolean(
                    "com.melvinia.beacon.PUSH_TOKEN_REGISTERED",
                    false,
                ) ||
                conversationToken.isBlank()
            ) {
                return
            }

            // A false result is only logged and nothing is retried here.
            val subscribed = pushService.subscribeToConversation(conversationToken)
            if (!subscribed) {
                Timber.w("Warning, could not be subscribed for push notifications")
            }
        } catch (e: Exception) {
            Timber.e(
                e,
                "Error subscribing: ${e.message}. There will be no push notifications for this convo $conversationToken",
            )
        }
    }

    /**
     * Registers the stored push token with the [pushService]; any failure is logged and rethrown.
     */
    suspend fun registerPushToken() {
        // Grab the stored push token
        val prefs = (settings as BeaconPrefs).prefs
        val pushToken =
            ManifestReader.readString(
                prefs,
                "com.melvinia.beacon.PUSH_TOKEN",
            )
        try {
            val registered = pushService.registerPushToken(pushToken)
            if (!registered) {
                Timber.w("Push Token registration failed. Is your App ID registered with Help Scout?")
            } else {
                // Setting the flag makes shouldRegisterPushToken return false on later calls, so
                // the token is sent once.
                prefs.edit().putBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", true).apply()
            }
        } catch (ex: Throwable) {
            if (ex is HttpException) {
                // 401 and 404 are logged as warnings with likely causes, and any other HTTP code
                // is logged as an error.
                if (ex.code() == 401) {
                    Timber.w("Push Token registration failed with Auth Error. Is the user Logged in to the Beacon")
                } else if (ex.code() == 404) {
                    Timber.w("Push Token registration failed with Missing Error. Has a convo been created for this user? if not the user's record may not be saved.")
                } else {
                    Timber.e(ex, "Http Error when registering the Push Token")
                }
            } else {
                Timber.e(ex, "Error when registering the Push Token")
            }
            // The flag stays unset after a failure, so the next subscribeToConversation call tries
            // the registration again.
            throw ex
        }
    }

    /**
     * User has to have entered an email address and have a push token. They shouldn't already be
     * registered.
     */
    private fun shouldRegisterPushToken(): Boolean {
        val settingsImpl = settings as BeaconPrefs
        val userEnteredEmail = settingsImpl.hasEmail()
        val prefs = settingsImpl.prefs
        val pushToken =
            ManifestReader.readString(
                prefs,
                "com.melvinia.beacon.PUSH_TOKEN",
            )
        val registered = prefs.getBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", false)
        // Example: with an email entered, a stored token and the flag false, the result is true;
        // an empty token alone makes it false.
        return userEnteredEmail &&
            pushToken.isNotEmpty() &&
            !registered
    }
}

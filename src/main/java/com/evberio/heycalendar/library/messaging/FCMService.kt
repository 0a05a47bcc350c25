/*
 * Handles Firebase Cloud Messaging callbacks. A new token goes to the DeviceRegistrationHelper of
 * each identity whose scope provides one, which re-registers the device in the background.
 * Messages from the help widget go to PushHandler. Any other message is checked for a
 * "pinpoint.jsonBody" payload, and one that reads without error triggers a one-off reminder
 * scheduling. The injected fields resolve lazily on first use.
 */
package com.evberio.heycalendar.library.messaging

import com.evberio.heycalendar.library.messaging.data.DeviceRegistrationHelper
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.reminders.scheduling.ReminderScheduler
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.shared.library.logging.infrastructure.ClogLevel.D
import com.evberio.shared.library.logging.infrastructure.ClogLevel.E
import com.evberio.shared.library.logging.infrastructure.log
import com.google.firebase.messaging.FirebaseMessagingService
import com.melvinia.beacon.internal.domain.model.BeaconNotification
import di.KoinHolder
import di.KoinStarter
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.koin.android.ext.android.inject
import app.calendar.event.CalendarIdSerializer
import push.PushHandler

class FCMService : FirebaseMessagingService() {

    private val authHelper by inject<IdentityScopes>()
    private val json by inject<t7.b_2>()

    private val reminderScheduler by inject<ReminderScheduler>()

    override fun onNewToken(token: String) {
        // An identity with no scope, or whose scope lacks the helper, is skipped. Each of the
        // others launches its own delete-then-create of the device record with this token.
        authHelper.identities.forEach { identity ->
            authHelper.findScope(identity)?.get<DeviceRegistrationHelper>()?.updateDeviceTokenAsync(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        log(D) { "FCM notification received: $message (data: ${message.data})" }
        // The help widget's messages (replies to the user's conversations) go to the widget.
        if (BeaconNotification.isConversation(message.data) || BeaconNotification.isChat(message.data)) {
            // Koin is started before KoinHolder.koin is read, because PushHandler comes from that
            // global holder and not from this service's injected fields.
            KoinStarter.start(this, KoinStarter.modules)
            KoinHolder.koin.get<PushHandler>().handle(message.data)
            return
        }
        // A missing key gives null, and so does a body whose read throws (only logged). Either
        // way, nothing is scheduled.
        val reminderChangedNotification: ReminderChangedNotification? = message.data["pinpoint.jsonBody"]?.let {
            try {
                json.b(it, ReminderChangedNotification.serializer())
            } catch (e: Exception) {
                message.log(E) { "Failed to de-serialize RemoteMessage: $e" }
                null
            }
        }
        reminderChangedNotification?.let {
            reminderScheduler.scheduleOneOffReminder()
        }
    }

    /**
     * The body must carry both "calendar_id" (read through CalendarIdSerializer) and "identity_id"
     * as a Long. Neither field has a default, so a body missing either one is rejected.
     */
    @Serializable
    private data class ReminderChangedNotification(
        @SerialName("calendar_id")
        @Serializable(with = CalendarIdSerializer::class)
        val calendarId: CalendarId,
        @SerialName("identity_id")
        val identityId: Long,
    )
}

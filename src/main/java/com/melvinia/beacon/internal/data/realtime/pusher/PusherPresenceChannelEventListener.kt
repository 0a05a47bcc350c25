/*
 * Receives presence channel callbacks from the Pusher client and forwards each non-null event's
 * name and data to the shared RealtimeEventHandler. It also tracks whether the latest
 * authentication attempt failed. The member callbacks are empty, so users subscribing,
 * unsubscribing or listed on the channel are ignored.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import timber.log.Timber

class PusherPresenceChannelEventListener(
    private val realtimeEventHandler: RealtimeEventHandler
) : PresenceChannelEventListener {

    /**
     * Set by onAuthenticationFailure and cleared by the next delivered event. PusherService reads
     * it to decide on re-authorization and resets it on disconnect.
     */
    var authError: Boolean = false

    override fun userSubscribed(channelName: String?, user: User?) {

    }

    override fun onUsersInformationReceived(channelName: String?, users: MutableSet<User>?) {

    }

    override fun userUnsubscribed(channelName: String?, user: User?) {

    }

    override fun onSubscriptionSucceeded(channelName: String) {
        Timber.d("Presence onSubscriptionSucceeded $channelName")
    }

    override fun onEvent(event: PusherEvent?) {
        if (event != null) {
            Timber.d("Presence onEvent: ${event.eventName}, ${event.channelName}")
            realtimeEventHandler.handle(event.eventName, event.data)
            // A delivered event shows the channel works, so an earlier auth failure no longer
            // counts.
            authError = false
        }
    }

    override fun onAuthenticationFailure(message: String, e: Exception) {
        Timber.e(e, "Presence onAuthenticationFailure $message")
        authError = true
    }
}

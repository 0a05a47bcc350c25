/*
 * Receives private channel callbacks from the Pusher client and forwards each non-null event's
 * name and data to the shared RealtimeEventHandler. It keeps an auth-failure flag that a failed
 * authentication sets and any later event clears.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.RealtimeEventHandler
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import timber.log.Timber

class PusherPrivateChannelEventListener(
    private val realtimeEventHandler: RealtimeEventHandler
) : PrivateChannelEventListener {

    /**
     * Read by PusherService when deciding whether to re-authorize, and reset there on disconnect.
     */
    var authError: Boolean = false

    override fun onSubscriptionSucceeded(channelName: String) {
        Timber.d("private onSubscriptionSucceeded $channelName")
    }

    override fun onEvent(event: PusherEvent?) {
        if (event != null) {
            Timber.d("private onEvent: ${event.eventName}, ${event.channelName}")
            realtimeEventHandler.handle(event.eventName, event.data)
            // Receiving an event means authorization succeeded, so the failure flag is cleared.
            authError = false
        }
    }

    override fun onAuthenticationFailure(message: String, e: Exception) {
        Timber.e(e, "private onAuthenticationFailure $message")
        authError = true
    }
}

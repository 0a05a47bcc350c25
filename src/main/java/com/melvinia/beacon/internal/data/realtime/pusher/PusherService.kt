/*
 * Manages the Pusher connection for a chat. It connects, subscribes to the chat's presence and
 * private channels once connected, re-authorizes after auth failures, and sends typing
 * notifications. connect registers a listener whose CONNECTED state launches a background
 * coroutine that loads the cached chat envelope and subscribes to the channel names it holds. The
 * authorizer and both listeners record auth failures. refreshConnectionIfNeeded reads those flags
 * and either resubscribes or reconnects. disconnect clears the channel names and all flags.
 */
package com.melvinia.beacon.internal.data.realtime.pusher

import com.melvinia.beacon.internal.data.realtime.EventType
import com.melvinia.beacon.internal.data.realtime.RealTimeEventUserWrapper
import com.melvinia.beacon.internal.data.realtime.RealTimeEventWithUserApiWrapper
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.pusher.client.Pusher
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import beacon.store.JsonAdapters
import beacon.store.JsonDecoder as JsonParser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import parser.RealTimeParser
import parser.RealTimeUserParser
import app.chat.ChatEventProcessor
import app.storage.StorageMode
import util.ClickThrottle
import timber.log.Timber

class PusherService(
    private val chatRepository: ChatEventProcessor,
    private val presenceListener: PusherPresenceChannelEventListener,
    private val privateListener: PusherPrivateChannelEventListener,
    private val pusherAuthorizer: PusherAuthorizer,
    private val pusher: Pusher,
    parser: RealTimeParser,
    ioContext: CoroutineContext = Dispatchers.IO,
    job: Job = SupervisorJob(),
    private val triggerThrottler: ClickThrottle = ClickThrottle(100L)
) {

    /**
     * Logs uncaught exceptions from background coroutines. With the default SupervisorJob, one
     * failed launch does not cancel the scope for later ones.
     */
    private val logExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "PusherService CoroutineExceptionHandler Caught $throwable")
    }

    private val backgroundScope =
        CoroutineScope(ioContext + logExceptionHandler + job)

    // Note: These variables hold data when we are *trying* to connect/subscribe to channels.
    // They should remain cleared on disconnect. All subscription checking should happen
    // using the pusher client (i.e. pusher.getPresenceChannel(name)/pusher.getPrivateChannel(name)).
    internal var presenceChannelName: String = ""
    private var privateChannelName: String = ""

    private val realTimeUserParser: RealTimeUserParser =
        JsonAdapters.adapter(RealTimeEventWithUserApiWrapper::class.java)

    /**
     * Event names bound on the private channel; the array is spread into subscribePrivate.
     */
    private val privateChatEvents = arrayOf(
        EventType.MESSAGE_ADDED.toString(),
        EventType.MESSAGE_UPDATED.toString(),
        EventType.EVENT_ADDED.toString(),
        EventType.CHAT_ENDED.toString(),
        EventType.CUSTOMER_INACTIVE.toString()
    )

    /**
     * Event names bound on the presence channel. The typing events sent by sendUserTyping are
     * among them.
     */
    private val presenceChatEvents = arrayOf(
        EventType.AGENT_JOINED.toString(),
        EventType.USER_TYPING.toString(),
        EventType.USER_STOPPED_TYPING.toString()
    )

    private val connectionEventListener = object : ConnectionEventListener {
        override fun onError(message: String?, code: String?, e: Exception?) {
            Timber.e(e, "There was a problem connecting! $code : $message")
        }

        override fun onConnectionStateChange(connectionStateChange: ConnectionStateChange) {
            Timber.d(
                "State changed to " +
                    connectionStateChange.currentState +
                    " from " +
                    connectionStateChange.previousState
            )
            // Only CONNECTED triggers work; every other state is only logged, so subscribing
            // always follows a successful connection.
            when (connectionStateChange.currentState) {
                ConnectionState.CONNECTED -> onConnected()

                ConnectionState.DISCONNECTED -> {
                    Timber.d("Pusher Disconnected")
                }

                else ->
                    Timber.d("Pusher IN_FLIGHT")
            }
        }
    }

    private fun isConnected(): Boolean = pusher.connection.state == ConnectionState.CONNECTED

    private fun onConnected() {
        Timber.i("Pusher Connected. Next: authenticate and subscribe to private and presence channels")
        requestAuthTokensAndSubscribe()
    }

    private fun requestAuthTokensAndSubscribe() {
        backgroundScope.launch {
            // Reads only from cache; when no envelope is cached, nothing is subscribed and the
            // stored channel names are left unchanged.
            val cachedChatEnvelope = chatRepository.getChatEnvelope(StorageMode.CACHE)

            if (cachedChatEnvelope != null) {
                presenceChannelName = cachedChatEnvelope.pusherPresence
                privateChannelName = cachedChatEnvelope.pusherPrivate

                // Subscribing to private and presence channels makes the Pusher client call
                // PusherAuthorizer.authorize for each of them.
                subscribeToPresenceChannel(presenceChannelName)
                subscribeToPrivateChannel(privateChannelName)
            }
        }
    }

    private fun resetAuthAndListenerErrors() {
        pusherAuthorizer.resetAuthErrorFlags()
        presenceListener.authError = false
        privateListener.authError = false
    }

    private fun subscribeToPresenceChannel(channelNameToSubscribe: String) {
        val channel = pusher.getPresenceChannel(channelNameToSubscribe)
        // Subscribes only when the client holds no channel under this name, so repeated calls
        // after a reconnect or failure do not subscribe twice; an existing channel is just logged.
        if (channel == null) {
            pusher.subscribePresence(
                channelNameToSubscribe,
                presenceListener,
                *presenceChatEvents
            )
        } else {
            Timber.d("presenceChannel $channelNameToSubscribe isSubscribed? ${channel.isSubscribed}")
        }
    }

    private fun subscribeToPrivateChannel(channelNameToSubscribe: String) {
        val channel = pusher.getPrivateChannel(channelNameToSubscribe)
        if (channel == null) {
            pusher.subscribePrivate(
                channelNameToSubscribe,
                privateListener,
                *privateChatEvents
            )
        } else {
            Timber.d("privateChannel $channelNameToSubscribe isSubscribed? ${channel.isSubscribed}")
        }
    }

    /**
     * ConnectionState.ALL makes the listener receive every state change, including the CONNECTED
     * that starts subscribing.
     */
    fun connect() {
        pusher.connect(
            connectionEventListener,
            ConnectionState.ALL
        )
    }

    /**
     * Clearing the names means isPresenceChannelsReady answers false until a later connection
     * subscribes again.
     */
    fun disconnect() {
        pusher.disconnect()
        presenceChannelName = ""
        privateChannelName = ""
        resetAuthAndListenerErrors()
    }

    /**
     * True only when a name is set, the client holds that channel, the channel reports subscribed,
     * and the connection is CONNECTED. The empty-name check comes first, so after disconnect the
     * answer is false without asking the client.
     */
    fun isPresenceChannelsReady(): Boolean =
        presenceChannelName.isNotEmpty() &&
            pusher.getPresenceChannel(presenceChannelName) != null &&
            pusher.getPresenceChannel(presenceChannelName).isSubscribed &&
            isConnected()

    /**
     * Does nothing unless the authorizer or either listener has flagged an auth failure. When
     * connected, resubscribing re-runs the auth path. Otherwise connect leads through onConnected
     * to the same subscription. The flags are not reset here.
     */
    internal fun refreshConnectionIfNeeded() {
        val isNeedsReAuth =
            pusherAuthorizer.hasAuthErrorOccurred() ||
                presenceListener.authError ||
                privateListener.authError

        if (isNeedsReAuth) {
            Timber.d("Re-Auth Pusher due to auth error")

            // Resubscribe or reconnect to Pusher so that Authorizer triggers:
            if (isConnected()) {
                requestAuthTokensAndSubscribe()
            } else {
                connect()
            }
        }
    }

    fun sendUserTyping(customer: UserApi, isTyping: Boolean) {
        // The send runs inside triggerThrottler, built with 100L by default, so how often typing
        // events go out depends on that throttle.
        triggerThrottler.execute {
            val presenceChannel = pusher.getPresenceChannel(presenceChannelName)

            // The customer is wrapped twice and serialized to JSON to form the event payload.
            val customerWrapper = (realTimeUserParser as JsonParser<Any>).adapter.toJson(
                RealTimeEventWithUserApiWrapper(RealTimeEventUserWrapper(customer))
            )

            // isTyping chooses between the two typing events, both of which are bound on the
            // presence channel.
            val event = if (isTyping) EventType.USER_TYPING else EventType.USER_STOPPED_TYPING

            presenceChannel.trigger(event.eventName, customerWrapper)
        }
    }
}

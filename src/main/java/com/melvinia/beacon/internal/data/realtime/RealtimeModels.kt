package com.melvinia.beacon.internal.data.realtime

import app.chat2.ChatEndReason
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.squareup.moshi.Json

/**
 * The events of the chat's realtime channels, by their names on the wire. Typing events are
 * client events, which the channels relay between their members.
 */
enum class EventType(val eventName: String) {
    MESSAGE_ADDED("message-added"),
    MESSAGE_UPDATED("message-updated"),
    EVENT_ADDED("event-added"),
    AGENT_JOINED("agent-joined"),
    CHAT_ENDED("chat-ended"),
    CHAT_ENDED_INACTIVE("chat-ended-inactive"),
    CUSTOMER_INACTIVE("customer-inactive"),
    USER_TYPING("client-user-typing"),
    USER_STOPPED_TYPING("client-user-stopped-typing");

    override fun toString(): String = eventName

    companion object {
        /** The event of [name]; throws for an unknown name. */
        fun fromEventName(name: String): EventType =
            values().firstOrNull { it.eventName == name }
                ?: throw IllegalArgumentException("Unknown realtime event $name")
    }
}

/**
 * What an EVENT_ADDED event tells; only an agent's disconnection matters to the widget.
 */
enum class EventAction(val actionName: String) {
    AGENT_DISCONNECTED("agent-disconnected"),
    OTHER("");

    companion object {
        fun fromActionName(name: String): EventAction =
            values().firstOrNull { it.actionName == name } ?: OTHER
    }
}

/**
 * The payload of message and chat events.
 */
data class RealTimeEventDataApi(
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "chatId") val chatId: String? = null,
    @Json(name = "action") val action: String? = null
)

data class RealTimeEventApiWrapper(@Json(name = "data") val data: RealTimeEventDataApi?)

/**
 * A typing event: who types, and whether on a note (agents' notes are not shown).
 */
data class RealTimeTypingEvent(
    @Json(name = "user") val user: UserApi?,
    @Json(name = "isNote") val isNote: Boolean = false
)

data class RealTimeEventUserWrapper(@Json(name = "user") val user: UserApi)

/**
 * The payload of the typing events the widget triggers.
 */
data class RealTimeEventWithUserApiWrapper(@Json(name = "data") val data: RealTimeEventUserWrapper)

/**
 * A realtime event as the widget handles it.
 */
sealed class RealtimeEventData {
    data class AddMessage(val chatId: String, val eventId: String) : RealtimeEventData()
    data class UpdateMessage(val chatId: String, val eventId: String) : RealtimeEventData()
    data class AgentJoined(val agent: UserApi) : RealtimeEventData()
    data class AgentLeft(val chatId: String) : RealtimeEventData()
    data class EndChat(val chatId: String, val reason: ChatEndReason) : RealtimeEventData()
    data class AgentTyping(val isNote: Boolean) : RealtimeEventData()
    data class AgentTypingStopped(val isNote: Boolean) : RealtimeEventData()
    object InactivityCustomer : RealtimeEventData()
    object Unsupported : RealtimeEventData()
    object ParsingError : RealtimeEventData()
}

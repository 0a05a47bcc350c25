/*
 * Turns a realtime event name and its JSON payload into a RealtimeEventData value. parse maps the
 * name to an EventType, hands the payload to a per-type helper, and returns Unsupported for types
 * it does not route. Each helper decodes with an adapter from JsonAdapters and returns
 * ParsingError when required fields are missing. Any exception thrown while decoding is caught in
 * parse, logged, and mapped to ParsingError.
 */
package com.melvinia.beacon.internal.data.realtime

import app.chat2.ChatEndReason

import parser.RealTimeParser

import beacon.store.JsonAdapters

import com.melvinia.beacon.internal.data.remote.chat.UserApi

import timber.log.Timber

class RealtimeEventParser(
    parser: RealTimeParser
) {

    /**
     * Shared by the message, chat-ended and event-added paths, which each read different fields of
     * the same wrapper's data object.
     */
    private val realTimeEventParser = JsonAdapters.adapter(RealTimeEventApiWrapper::class.java)
    private val userApiParser = JsonAdapters.adapter(UserApi::class.java)
    private val realTimeTypingEventParser = JsonAdapters.adapter(RealTimeTypingEvent::class.java)

    fun parse(eventName: String, data: String): RealtimeEventData {
        return try {
            when (val type = EventType.fromEventName(eventName)) {
                // Both message types go through parseMessage, which picks Add or Update from the
                // type passed along.
                EventType.MESSAGE_ADDED, EventType.MESSAGE_UPDATED -> parseMessage(data, type)
                EventType.AGENT_JOINED -> parseAgentJoined(data)
                EventType.CHAT_ENDED, EventType.CHAT_ENDED_INACTIVE -> parseChatEnded(data, type)
                EventType.EVENT_ADDED -> parseEventAdded(data)
                EventType.CUSTOMER_INACTIVE -> RealtimeEventData.InactivityCustomer
                EventType.USER_TYPING -> parseTypingEvent(data, startedTyping = true)
                EventType.USER_STOPPED_TYPING -> parseTypingEvent(data, startedTyping = false)
                else -> RealtimeEventData.Unsupported
            }
        } catch (e: Exception) {
            Timber.w("Error parsing the JSON from realtime event ${e.message}")
            RealtimeEventData.ParsingError
        }
    }

    private fun parseTypingEvent(data: String, startedTyping: Boolean): RealtimeEventData {
        val parsed = realTimeTypingEventParser.fromJson(data)

        // Only the presence of a user is checked; isNote is passed unchanged into whichever typing
        // event is built.
        return if (parsed?.user != null) {
            if (startedTyping) {
                RealtimeEventData.AgentTyping(parsed.isNote)
            } else {
                RealtimeEventData.AgentTypingStopped(parsed.isNote)
            }
        } else {
            RealtimeEventData.ParsingError
        }
    }

    private fun parseMessage(data: String, type: EventType): RealtimeEventData {
        val parsed = realTimeEventParser.fromJson(data)
        val parsedMessageId = parsed?.data?.eventId
        val parsedChatId = parsed?.data?.chatId

        // Both ids must be non-null and non-empty; for example, a payload whose chatId is an empty
        // string gives ParsingError.
        return if (!parsedMessageId.isNullOrEmpty() && !parsedChatId.isNullOrEmpty()) {
            when (type) {
                EventType.MESSAGE_ADDED -> {
                    RealtimeEventData.AddMessage(parsedChatId, parsedMessageId)
                }
                EventType.MESSAGE_UPDATED -> {
                    RealtimeEventData.UpdateMessage(parsedChatId, parsedMessageId)
                }
                else -> {
                    RealtimeEventData.Unsupported
                }
            }
        } else {
            RealtimeEventData.ParsingError
        }
    }

    private fun parseAgentJoined(data: String): RealtimeEventData {
        // A null decode result and a decoded user without an id both give ParsingError.
        return userApiParser.fromJson(data)?.let {
            if (it.id != null) {
                RealtimeEventData.AgentJoined(it)
            } else {
                RealtimeEventData.ParsingError
            }
        } ?: RealtimeEventData.ParsingError
    }

    private fun parseChatEnded(data: String, type: EventType): RealtimeEventData {
        return parseRealTimeEventForChatId(data)?.let { chatId ->
            if (chatId.isNotEmpty()) {
                val reason =
                    if (type == EventType.CHAT_ENDED_INACTIVE) ChatEndReason.STALE_USER_ACTIVITY
                    else ChatEndReason.AGENT_END_CHAT
                RealtimeEventData.EndChat(chatId, reason)
            } else RealtimeEventData.ParsingError
        } ?: RealtimeEventData.ParsingError
    }

    private fun parseEventAdded(data: String): RealtimeEventData {
        val parsed = realTimeEventParser.fromJson(data)
        val action = parsed?.data?.action
        val chatId = parsed?.data?.chatId

        return if (action != null && chatId != null) {
            // Only the agent-disconnected action is recognised; every other action name gives
            // Unsupported, not ParsingError.
            when (EventAction.fromActionName(action)) {
                EventAction.AGENT_DISCONNECTED -> {
                    RealtimeEventData.AgentLeft(chatId)
                }
                else -> {
                    RealtimeEventData.Unsupported
                }
            }
        } else {
            RealtimeEventData.ParsingError
        }
    }

    /**
     * Returns null when the payload decodes to null or lacks data or chatId, and parseChatEnded
     * turns that null into ParsingError.
     */
    private fun parseRealTimeEventForChatId(data: String): String? {
        val parsed = realTimeEventParser.fromJson(data)
        return parsed?.data?.chatId
    }
}

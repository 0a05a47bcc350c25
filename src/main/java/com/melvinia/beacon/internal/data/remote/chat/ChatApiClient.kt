/*
 * Declares the suspending chat calls of the remote layer: starting, reading, messaging in and
 * ending a chat, attachments, event lookups, agents, rating, and channel authorization for a
 * socket. Failures surface as ChatApiThrowable carrying the parsed ErrorApi, and attachment upload
 * may also throw FileNotFoundException.
 */
package com.melvinia.beacon.internal.data.remote.chat

import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import java.io.FileNotFoundException
import java.io.IOException

interface ChatApiClient {
    @Throws(ChatApiThrowable::class)
    suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>,
    ): ChatEnvelopeApi
    @Throws(ChatApiThrowable::class)
    suspend fun getChat(chatId: String): ChatEnvelopeApi
    @Throws(ChatApiThrowable::class)
    suspend fun endChat(): ChatEnvelopeApi

    /**
     * attachments defaults to empty, so a plain text message needs only the ids and the text.
     */
    @Throws(ChatApiThrowable::class)
    suspend fun addMessage(
        chatId: String,
        messageId: String,
        message: String,
        attachments: List<ChatAttachmentApi> = emptyList()
    ): ChatEnvelopeApi

    @Throws(ChatApiThrowable::class, FileNotFoundException::class)
    suspend fun addAttachment(
        chatId: String,
        attachmentApi: ChatAttachmentApi,
    ): ChatEventApi

    @Throws(ChatApiThrowable::class)
    suspend fun getMessageEventCount(): Long
    @Throws(ChatApiThrowable::class)
    suspend fun getChatEvent(eventId: String): ChatEventApi

    @Throws(ChatApiThrowable::class)
    suspend fun getAllChatEvents(): List<ChatEventApi>
    @Throws(ChatApiThrowable::class)
    suspend fun getAvailableAgents(): List<BeaconAgent>
    @Throws(ChatApiThrowable::class)
    suspend fun sendBeaconClosedEvent(): UserApi
    @Throws(ChatApiThrowable::class)
    suspend fun rateChat(rating: Int, comments: String?)
    /**
     * Unlike the other calls this one is blocking rather than suspending, may also throw
     * IOException, and returns channel data keyed by string.
     */
    @Throws(ChatApiThrowable::class, IOException::class)
    fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi>
}

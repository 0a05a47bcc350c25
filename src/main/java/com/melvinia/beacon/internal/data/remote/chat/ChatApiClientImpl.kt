/*
 * Carries out the widget's chat calls over ChatApiService. On each request it takes the widget id
 * from SessionStore. Where no chat id is passed in, it takes the active chat's id from
 * ActiveChatProvider at call time. Each answer goes through getOrThrow, so callers get either the
 * decoded body or an exception. Before upload, an attachment's local file is turned into a
 * multipart part by the ChatResetListener.
 */
package com.melvinia.beacon.internal.data.remote.chat

import android.net.Uri
import app.chat.ActiveChatProvider
import beacon.store.SessionStore
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.internal.domain.model.TimelineEvent
import common.ChatResetListener
import java.io.FileNotFoundException

/**
 * The chat API over [ChatApiService]: calls about "the" chat take the active chat's id, every
 * failed answer becomes a [ChatApiThrowable] with the server's error.
 */
internal class ChatApiClientImpl(
    private val service: ChatApiService,
    private val store: SessionStore,
    private val chats: ActiveChatProvider,
    private val files: ChatResetListener
) : ChatApiClient {

    /**
     * The timeline events are converted to their API form and sent with the first message, the
     * device id and the session attributes.
     */
    override suspend fun startChat(
        chatId: String,
        firstMessage: String,
        events: List<TimelineEvent>,
        deviceId: String,
        sessionAttributes: Map<String, String>,
    ): ChatEnvelopeApi = service.startChat(
        store.beaconId,
        StartChatBodyApi(chatId, firstMessage, TimelineEvent.convertTimelineEventListForApi(events), deviceId, sessionAttributes)
    ).getOrThrow()

    override suspend fun getChat(chatId: String) = service.chat(store.beaconId, chatId).getOrThrow()

    /**
     * The chat id is read when the call is made, so the chat that is active at that moment is the
     * one ended.
     */
    override suspend fun endChat() = service.endChat(store.beaconId, chats.activeChatId()).getOrThrow()

    override suspend fun addMessage(chatId: String, messageId: String, message: String, attachments: List<ChatAttachmentApi>) =
        service.addMessage(store.beaconId, chatId, ChatMessageBodyApi(messageId, message, attachments)).getOrThrow()

    /**
     * Fails with FileNotFoundException before any request when the attachment has no local file.
     * Otherwise the file goes up as a part named file.
     */
    override suspend fun addAttachment(chatId: String, attachmentApi: ChatAttachmentApi): ChatEventApi {
        val uri: Uri = attachmentApi.localUri ?: throw FileNotFoundException("No file for ${attachmentApi.name}")
        return service.addAttachment(store.beaconId, chatId, files.createFilePart(uri, attachmentApi.name, "file")).getOrThrow()
    }

    /**
     * The server's count is widened to Long.
     */
    override suspend fun getMessageEventCount(): Long =
        service.messageEventCount(store.beaconId, chats.activeChatId()).getOrThrow().count.toLong()

    override suspend fun getChatEvent(eventId: String) = service.chatEvent(store.beaconId, chats.activeChatId(), eventId).getOrThrow()

    override suspend fun getAllChatEvents() = service.chatEvents(store.beaconId, chats.activeChatId()).getOrThrow()

    override suspend fun getAvailableAgents(): List<BeaconAgent> = service.availableAgents(store.beaconId).getOrThrow().items

    override suspend fun sendBeaconClosedEvent() = service.beaconClosed(store.beaconId, chats.activeChatId()).getOrThrow()

    /**
     * The answer is checked through getOrThrow and then dropped, so a failure still throws but
     * success returns Unit.
     */
    override suspend fun rateChat(rating: Int, comments: String?) {
        service.rateChat(store.beaconId, chats.activeChatId(), ChatRatingRequestBodyApi(comments, rating)).getOrThrow()
    }

    /**
     * Not suspend: execute() runs the request on the calling thread and blocks it until the answer
     * arrives. The map of channel auth data is returned as the service decoded it.
     */
    override fun pusherAuth(socketId: String, channelName: String): Map<String, RealtimeChannelApi> =
        service.realtimeAuth(store.beaconId, chats.activeChatId(), socketId, channelName).execute().getOrThrow()
}

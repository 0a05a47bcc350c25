package com.melvinia.beacon.internal.presentation.ui.chat

import app.chat.ChatEventProcessor
import app.chat.EventMapper
import app.chat2.ChatEventBus
import app.chat2.ChatSession
import app.chat2.ChatState
import app.chat3.ChatEventSyncer
import app.chat3.ChatEventUploader
import app.chat3.ChatStarter
import app.core2.AttachmentDownloadResult
import app.sections.CustomerIdentifier
import beacon.store.SessionStore
import chatevents.ChatTracking
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import model.ChatEvent
import timeline.TimelineStore

/**
 * Whether the chat screen waits on the chat (creating it, loading its events, sending a file):
 * the composer can't send meanwhile.
 */
internal class ChatLoadingStore {
    val loading = MutableStateFlow(false)

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /** The chat being created or loaded: [setLoading]. */
    fun setChatEnabled(enabled: Boolean) = setLoading(enabled)
}

/**
 * Where a visitor's missing email is asked for: the chat's tracking and its events (the chat
 * screen hears MissingEmailPrompt there).
 */
internal class MissingEmailHandler(val tracker: ChatTracking, val events: ChatEventBus)

/**
 * Starts the chat on the server once the customer can be reached ([askForEmail]): its first
 * message is the stored subject; the chat is kept as the active one, what waited for it is
 * uploaded and its realtime channels are joined. A visitor without an email is asked for it first
 * ([missingEmailHandler]) when the widget's config ([beaconPrefs]) requires one.
 */
internal class StartChatUseCase(
    val beaconPrefs: SessionStore,
    val missingEmailHandler: MissingEmailHandler,
    private val chatStarter: ChatStarter,
    private val chatRepository: ChatEventProcessor,
    private val chatSession: ChatSession,
    private val eventUploader: ChatEventUploader,
    private val synchronizer: ChatEventSynchronizerService
) {
    suspend fun askForEmail() {
        val envelope = chatStarter.startChat(TimelineStore.events.toList(), beaconPrefs.installId) as ChatEnvelopeApi
        chatRepository.saveEnvelope(envelope)
        chatSession.chatProvider.setActiveChatId(envelope.id)
        beaconPrefs.chatPhase = ChatState.AWAITING_AGENT
        eventUploader.uploadWaitingEvents(chatRepository.currentUser())
        synchronizer.start()
    }
}

/**
 * The chat's email step: the address a visitor types when the chat asks for it is kept as the
 * customer's and identifies them to the server ([downloadEvent]: Failure for what is no email
 * address).
 */
internal class ChatEmailSaver(private val store: SessionStore, private val identifier: CustomerIdentifier) {
    suspend fun downloadEvent(email: String): AttachmentDownloadResult {
        val address = email.trim()
        if (!kotlin.coroutines.intrinsics.a_2.i(address)) return AttachmentDownloadResult.Failure
        store.setEmail(address)
        identifier()
        return AttachmentDownloadResult.Success
    }
}

/**
 * The chat screen's rows: the stored events ([primarySource]), then with those the server has
 * that were missed while the screen was away ([secondarySource]).
 */
internal class ChatEventSources(val primarySource: StoredChatEvents, val secondarySource: SyncedChatEvents)

/** The stored events as the chat's rows, oldest first. */
internal class StoredChatEvents(private val dao: ChatEventDao, private val mapper: EventMapper) {
    fun loadFirst(): List<ChatEvent> = mapper.toChatEvents(dao.loadAll())
}

/**
 * The rows once the active chat's received events are synced from the server (a chat the server
 * lost ends).
 */
internal class SyncedChatEvents(
    private val chatSession: ChatSession,
    private val syncer: ChatEventSyncer,
    private val errorHandler: ChatErrorHandler,
    private val stored: StoredChatEvents
) {
    suspend fun loadSecond(): List<ChatEvent> {
        if (chatSession.isActive()) {
            try {
                syncer.sync()
            } catch (e: Throwable) {
                errorHandler.handleChatMissingOrIgnore(e)
            }
        }
        return stored.loadFirst()
    }
}

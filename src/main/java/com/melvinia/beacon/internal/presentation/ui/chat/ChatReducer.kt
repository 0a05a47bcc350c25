package com.melvinia.beacon.internal.presentation.ui.chat

import android.os.Parcel
import android.os.Parcelable
import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import app.chat2.ChatClosedMarker
import app.chat2.ChatSession
import app.chat2.ChatState
import app.chat2.HelpBot
import app.chat3.ChatDataReset
import app.chat3.ChatEnder
import app.chat3.ChatEventUploader
import app.chat3.ChatMessageSender
import app.chat3.ChatSessionStarter
import app.chat3.ChatStarter
import app.chat3.InitialState
import beacon.store.SessionStore
import chatstate.ChatStatus
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import com.melvinia.beacon.internal.data.remote.chat.ChatEnvelopeApi
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer
import com.melvinia.common.mvi.restore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timeline.TimelineStore

/**
 * The chat screen's state: where the chat stands, its events as stored (oldest first) and the
 * agent it is with. Only the status and flags are saved; the events come back from the database.
 */
internal data class ChatViewState(
    val status: ChatStatus = ChatStatus.IDLE,
    val isLoading: Boolean = false,
    val isMissingEmail: Boolean = false,
    val error: ChatErrorState? = null,
    val events: List<ChatEventDao.EventFull> = emptyList(),
    val agent: UserDB? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (isMissingEmail) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatViewState> {
            override fun createFromParcel(parcel: Parcel) =
                ChatViewState(ChatStatus.valueOf(parcel.readString()!!), parcel.readInt() == 1, parcel.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<ChatViewState>(size)
        }
    }
}

/** The error that ended the chat screen's chat. */
internal data class ChatErrorState(val throwable: Throwable)

/**
 * What the chat offers once the customer's email is known: a transcript by email and the previous
 * messages.
 */
internal data class ChatFlags(val isTranscriptEnabled: Boolean, val canSyncPreviousMessages: Boolean)

/** What the customer does on the chat screen. */
internal sealed class ChatAction

internal object OpenChat : ChatAction()

internal data class SendChatMessage(val text: String) : ChatAction()

internal data class CustomerTyping(val isTyping: Boolean) : ChatAction()

internal object EndChat : ChatAction()

/**
 * The chat with an agent: opening resumes the chat that is on or greets for a new one; the first
 * message creates the chat (its subject) on the server and joins its realtime channels, later ones
 * are sent to it; the customer's typing goes to the agent; ending it ends it on the server. The
 * events show as the database holds them (the realtime channels and the syncer write there).
 */
internal class ChatReducer(
    config: MviCoroutineConfig,
    val botStore: HelpBot,
    val chatEnder: ChatEnder,
    val chatSession: ChatSession,
    val chatRepository: ChatEventProcessor,
    private val sessionStarter: ChatSessionStarter,
    val chatEventStatusRepository: ChatMessageSender,
    private val chatStarter: ChatStarter,
    private val eventUploader: ChatEventUploader,
    private val eventRepository: ChatEventRepository,
    private val synchronizer: ChatEventSynchronizerService,
    private val pusherService: PusherService,
    val chatErrorHandler: ChatErrorHandler,
    val beaconPrefs: SessionStore,
    val chatDataReset: ChatDataReset
) : MviReducer<ChatViewState, ChatAction, Any>(config) {

    override val classId = "ChatReducer"

    /** The texts of the chat's bot messages. */
    val stringResolver get() = botStore.stringResolver

    /** The chat's system messages: the bot's. */
    val chatSystemMessages: HelpBot get() = botStore

    override fun initialViewState() = ChatViewState()

    override fun reduce(action: ChatAction, viewState: ChatViewState) {
        when (action) {
            OpenChat -> runAsync { open() }
            is SendChatMessage -> runAsync { withContext(Dispatchers.IO) { send(action.text) } }
            is CustomerTyping -> if (pusherService.isPresenceChannelsReady()) {
                chatRepository.currentUserApi()?.let { pusherService.sendUserTyping(it, action.isTyping) }
            }
            EndChat -> runAsync { withContext(Dispatchers.IO) { endChatFlow() } }
        }
    }

    private suspend fun open() {
        viewModelScope.launch {
            chatSession.events.events.collect {
                if (it is ChatClosedMarker) {
                    synchronizer.stop()
                    restore(viewState().copy(status = ChatStatus.ENDED, isLoading = false))
                }
            }
        }
        val session = withContext(Dispatchers.IO) { sessionStarter.onUserActivity() }
        if (session is InitialState) withContext(Dispatchers.IO) { sendGreeting() }
        restore(viewState().copy(status = if (chatSession.isActive()) ChatStatus.ON_REMOTE else ChatStatus.IDLE))
        viewModelScope.launch {
            // The stored events as they change.
            eventRepository.chatEventDao.changes.collect {
                val (events, agent) = withContext(Dispatchers.IO) { eventRepository.chatEventDao.loadAll() to chatRepository.getUser() }
                if (events != viewState().events || agent != viewState().agent) restore(viewState().copy(events = events, agent = agent))
            }
        }
    }

    private suspend fun send(text: String) {
        if (chatSession.isActive()) {
            uploadPending(text)
        } else {
            createChat(text)
        }
    }

    /**
     * Creates the chat on the server with [subject] as its first message, keeps it as the active
     * chat, uploads what waited for it and joins its realtime channels.
     */
    private suspend fun createChat(subject: String) {
        restore(viewState().copy(status = ChatStatus.CHAT_CREATION_UPDATE, isLoading = true))
        try {
            chatEventStatusRepository.saveSubject(subject, ChatEventStatus.SUBJECT)
            val envelope = chatStarter.startChat(TimelineStore.events.toList(), beaconPrefs.installId) as ChatEnvelopeApi
            chatRepository.saveEnvelope(envelope)
            chatSession.chatProvider.setActiveChatId(envelope.id)
            beaconPrefs.chatPhase = ChatState.AWAITING_AGENT
            eventUploader.uploadWaitingEvents(chatRepository.currentUser())
            confirmMessage()
            synchronizer.start()
        } catch (e: Throwable) {
            restore(viewState().copy(status = ChatStatus.CHAT_CREATION_UPDATE, isLoading = false))
            chatErrorHandler.handleChatCreationError(e) { ChatReducerDA(this).invoke(it as Throwable) }
        }
    }
}

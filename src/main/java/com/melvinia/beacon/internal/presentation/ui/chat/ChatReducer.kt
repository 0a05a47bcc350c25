package com.melvinia.beacon.internal.presentation.ui.chat

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import app.chat2.ChatClosedMarker
import app.chat2.ChatMarker
import app.chat2.ChatSession
import app.chat2.HelpBot
import app.chat3.AttachmentSender
import app.chat3.ChatDataReset
import app.chat3.ChatEnder
import app.chat3.ChatEventFilter
import app.chat3.ChatMessageSender
import app.chat3.ChatSessionStarter
import app.chat3.InitialState
import app.conversations.AttachmentUploader
import app.core2.AttachmentRepository
import beacon.store.SessionStore
import chatevents.MissingEmailPrompt
import chatstate.ChatStatus
import com.melvinia.beacon.internal.data.local.db.UserDB
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.realtime.pusher.PusherService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer
import com.melvinia.common.mvi.restore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AttachmentEvent2
import model.ChatEvent

/**
 * The chat screen's state: where the chat stands, its rows (the stored events, oldest first) and
 * the agent it is with. Only the status and flags are saved; the rows come back from the database.
 */
internal data class ChatViewState(
    val status: ChatStatus = ChatStatus.IDLE,
    val isLoading: Boolean = false,
    val isMissingEmail: Boolean = false,
    val error: ChatErrorState? = null,
    val events: List<ChatEvent> = emptyList(),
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

/** What the customer does on the chat screen, and the changes of the chat it hears. */
internal sealed class ChatAction

internal object OpenChat : ChatAction()

internal data class SendChatMessage(val text: String) : ChatAction()

internal data class CustomerTyping(val isTyping: Boolean) : ChatAction()

internal object EndChat : ChatAction()

/** A file the customer picked to send into the chat. */
internal data class SendAttachment(val uri: Uri) : ChatAction()

/** A message of the customer's that failed to send, sent again. */
internal data class RetryMessage(val id: String) : ChatAction()

/** An attachment of the customer's that failed to upload, sent again. */
internal data class RetryAttachment(val id: String) : ChatAction()

/** An attachment opened: the device's copy, downloaded first when there is none. */
internal data class OpenAttachment(val attachment: AttachmentEvent2) : ChatAction()

/** A change of the chat ([ChatReducerB]): an agent joined, the chat closed, its email is missing... */
internal data class AgentChatItem(val event: ChatMarker) : ChatAction()

/**
 * The chat with an agent: opening resumes the chat that is on or greets for a new one; the first
 * message is the chat's subject: it creates the chat on the server ([createChat]), once a visitor
 * whom the widget's config asks for an email gave it ([handleAttachmentResult]); later ones are
 * sent to it; files go to it ([sendAttachment]); the customer's typing goes to the agent; ending it
 * ends it on the server. The rows show as the database holds them (the realtime channels and the
 * syncer write there); the views hear the chat's changes and the uploads as events ([emit]).
 */
internal class ChatReducer(
    config: MviCoroutineConfig,
    val botStore: HelpBot,
    val chatEnder: ChatEnder,
    val chatSession: ChatSession,
    val chatRepository: ChatEventProcessor,
    private val sessionStarter: ChatSessionStarter,
    val chatEventStatusRepository: ChatMessageSender,
    private val eventRepository: ChatEventRepository,
    private val synchronizer: ChatEventSynchronizerService,
    private val pusherService: PusherService,
    val chatErrorHandler: ChatErrorHandler,
    val beaconPrefs: SessionStore,
    val chatDataReset: ChatDataReset,
    val startChatUseCase: StartChatUseCase,
    val eventDownloader: ChatEmailSaver,
    val attachmentsPicker: AttachmentUploader,
    val attachmentSender: AttachmentSender,
    val attachmentRepository: AttachmentRepository,
    val chatEventRepository: ChatEventSources
) : MviReducer<ChatViewState, ChatAction, Any>(config) {

    override val classId = "ChatReducer"

    /** The texts of the chat's bot messages. */
    val stringResolver get() = botStore.stringResolver

    /** The chat's system messages: the bot's. */
    val chatSystemMessages: HelpBot get() = botStore

    /** Whether the chat is being created or its events loaded, or a file is being sent. */
    val loadingStore = ChatLoadingStore()

    val sessionStore: ChatLoadingStore get() = loadingStore

    val chatEventFilter = ChatEventFilter

    /** One lane for the chat's work, so that its state changes one after the other. */
    private val chatWork = Dispatchers.IO.limitedParallelism(1)

    override fun initialViewState() = ChatViewState()

    /** Tells the views [event]. */
    fun emit(event: Any) = pushEvent(event)

    override fun reduce(action: ChatAction, viewState: ChatViewState) {
        when (action) {
            OpenChat -> runAsync { open() }
            is SendChatMessage -> runAsync {
                withContext(chatWork) {
                    if (viewState().isMissingEmail) handleAttachmentResult(action.text) else send(action.text)
                }
            }
            is CustomerTyping -> if (pusherService.isPresenceChannelsReady()) {
                chatRepository.currentUserApi()?.let { pusherService.sendUserTyping(it, action.isTyping) }
            }
            EndChat -> runAsync { withContext(chatWork) { endChatFlow() } }
            is SendAttachment -> runAsync {
                withContext(chatWork) {
                    try {
                        setLoadingTrue()
                        sendAttachment(action.uri)
                    } finally {
                        setLoadingFalse()
                    }
                }
            }
            is RetryMessage -> runAsync { withContext(chatWork) { retryMessage(action.id) } }
            is RetryAttachment -> runAsync { withContext(chatWork) { retryAttachment(action.id) } }
            is OpenAttachment -> runAsync { withContext(chatWork) { handleDownload(action.attachment) } }
            is AgentChatItem -> {
                when (action.event) {
                    is ChatClosedMarker -> runAsync {
                        withContext(chatWork) {
                            synchronizer.stop()
                            restore(viewState().copy(status = ChatStatus.ENDED, isLoading = false))
                        }
                    }
                    MissingEmailPrompt -> runAsync { withContext(chatWork) { promptEmail() } }
                }
                emit(ChatReducerC(action.event))
            }
        }
    }

    private suspend fun open() {
        viewModelScope.launch {
            chatSession.events.events.filterIsInstance<ChatMarker>().collect { ChatReducerB(this@ChatReducer)(it) }
        }
        val session = withContext(chatWork) { sessionStarter.onUserActivity() }
        emit(session)
        withContext(chatWork) {
            if (session is InitialState) sendGreeting()
            restore(viewState().copy(status = if (chatSession.isActive()) ChatStatus.ON_REMOTE else ChatStatus.IDLE))
            loadEvents()
        }
        viewModelScope.launch {
            // The stored events as they change.
            eventRepository.chatEventDao.changes.collect {
                withContext(chatWork) { updateEvents(chatEventRepository.primarySource.loadFirst()) }
            }
        }
    }

    /** Shows [events] with the agent the chat is with, and has the header follow them. */
    suspend fun updateEvents(events: List<ChatEvent>) = withContext(chatWork) {
        val agent = chatRepository.getUser()
        if (events != viewState().events || agent != viewState().agent) {
            restore(viewState().copy(events = events, agent = agent))
            updateHeader()
        }
    }

    private suspend fun send(text: String) {
        if (chatSession.isActive()) {
            uploadPending(text)
        } else {
            createChat(text, isFromPreChatForm = false)
            if (chatSession.isActive()) confirmMessage()
        }
    }

    /**
     * Creates the chat once the email step kept the visitor's email: [attachmentIgnored] is
     * whether the email came from the chat's own prompt (so it is not asked for again).
     */
    suspend fun reduceEvent(attachmentIgnored: Boolean) {
        createChat(null, attachmentIgnored)
        if (chatSession.isActive()) confirmMessage()
    }
}

/*
 * Connects the chat views to one MVI view model over ChatReducer. Taps in the composer and the
 * message list become ChatAction dispatches. Each view state is rendered into the message list,
 * the attach switch and, for an ended chat, the rating panel. One-time events go to onEvent, which
 * drives the header's own state or shows a snackbar or a file. The reducer's loading flow turns
 * the composer off, and OpenChat is sent only on a fresh start.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.beacon.BeaconActivity
import app.beacon.showScreen
import app.chat.EventMapper
import app.chat2.AgentJoinedEvent
import app.chat2.ChatClosedMarker
import app.chat3.FinishedState
import app.chat3.InitialState
import app.chat3.StartedState
import app.ui.binding.ChatFullBinding
import chat.ui.ChatMessagesAdapter
import chatactions.ChatEventAction
import chatstate.ChatStatus
import com.google.android.material.snackbar.Snackbar
import com.melvinia.beacon.internal.presentation.ui.chat.header.AgentAssigned
import com.melvinia.beacon.internal.presentation.ui.chat.header.AgentsLoaded
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatEnded
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderInitial
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderView
import com.melvinia.beacon.internal.presentation.ui.chat.rating.AgentRating
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingView
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviViewModel
import com.melvinia.common.mvi.bind
import handlers.ChatForegroundState
import models.Agent
import ratingstatus.ChatRatingStatus

/**
 * The chat with an agent ([ChatReducer]), opened from the home's ask tab: the header with the
 * agents and the agent the chat is with ([ChatHeaderView]), the messages ([ChatMessagesAdapter]),
 * the composer (typing goes to the agent; files go into the chat) and, once a chat with an agent
 * ended, its rating ([ChatRatingView]), all in one MotionLayout ([ChatFullBinding]).
 */
internal class ChatActivity : BeaconActivity(), ChatCallbacks {

    @Suppress("UNCHECKED_CAST")
    private val chat: MviViewModel<ChatViewState, ChatAction, Any> by lazy {
        // ViewModelProvider runs the initializer only when this activity has no stored view model,
        // so ChatReducer is taken from Koin once per view-model lifetime. The cast holds because
        // this initializer only builds MviViewModel over a ChatReducer.
        ViewModelProvider(this, viewModelFactory { initializer { MviViewModel(getKoin().get<ChatReducer>()) } })[MviViewModel::class.java]
            as MviViewModel<ChatViewState, ChatAction, Any>
    }
    private val mapper: EventMapper by lazy { getKoin().get() }

    private lateinit var binding: ChatFullBinding
    private lateinit var header: ChatHeaderView
    private lateinit var rating: ChatRatingView

    /**
     * The link callback ignores its second argument and opens the URL through view, just as a
     * saved attachment is opened.
     */
    private val messages = ChatMessagesAdapter(
        { chat.dispatch(RetryMessage(it.id)) },
        { chat.dispatch(OpenAttachment(it)) },
        { chat.dispatch(RetryAttachment(it.id)) },
        { url, _ -> view(Uri.parse(url)) }
    )

    /**
     * Registered while the activity is constructed, before it starts, as the result API requires.
     * A cancelled pick yields null and sends nothing.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) chat.dispatch(SendAttachment(uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(R.layout.hs_beacon_activity_chat, navigationIcon = false)
        binding = ChatFullBinding.bind(requireViewById(R.id.beacon_root))
        // The header and its state machine share the one MotionLayout, and the rating panel uses
        // it as well.
        header = ChatHeaderView(binding.motionLayout, ChatStateMachine(binding.motionLayout))
        header.onBackClick = { finish() }
        header.onExitClick = { chat.dispatch(EndChat) }
        header.bind(this)
        rating = ChatRatingView(binding.motionLayout, this)
        rating.bind(this)
        // The rating panel's relay closes the screen on its first unhandled event. A consumed
        // event yields null and is skipped, so a re-observed old event does not finish the screen
        // again.
        rating.eventRelay.asLiveData().observe(this) { if (it?.getContentIfNotHandled() != null) finish() }

        // stackFromEnd keeps the newest rows pinned to the bottom when the list is shorter than
        // the screen.
        binding.historyRecycler.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.historyRecycler.adapter = messages
        binding.bottomBar.onSend = { chat.dispatch(SendChatMessage(it)) }
        binding.bottomBar.onTyping = { chat.dispatch(CustomerTyping(it)) }
        binding.bottomBar.onAttach = { pickFile.launch("*/*") }

        chat.viewStateLiveData.observe(this) { render(it.viewState as ChatViewState) }
        chat.eventLiveData.observe(this) { event -> event?.getContentIfNotHandled()?.let { onEvent(it) } }
        (chat.reducer as ChatReducer).loadingStore.loading.asLiveData().observe(this) { binding.bottomBar.isEnabled = !it }
        // After a configuration change the retained view model has already opened the chat, so
        // OpenChat is not sent again.
        if (savedInstanceState == null) chat.dispatch(OpenChat)
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause, so the chat knows whether this
        // screen is visible.
        getKoin().get<ChatForegroundState>().isInForeground = true
    }

    override fun onPause() {
        getKoin().get<ChatForegroundState>().isInForeground = false
        super.onPause()
    }

    /** The rating panel started to show: the messages scroll to their end above it. */
    override fun onRatingShown() {
        binding.historyRecycler.scrollToPosition(messages.itemCount - 1)
    }

    private fun render(state: ChatViewState) {
        messages.submitList(state.events)
        // Files can be attached only while an agent chat is on, not while it is IDLE or ENDED.
        binding.bottomBar.attachmentsEnabled = state.status == ChatStatus.ON_REMOTE
        val agent = state.agent
        // Rating starts only from IDLE, so later renders of the same ended chat do not send
        // AgentRating again.
        if (state.status == ChatStatus.ENDED && agent != null &&
            rating.getState().reducer.viewState().statusUpdate == ChatRatingStatus.IDLE
        ) {
            rating.getState().dispatch(AgentRating(mapper.toAgent(agent)))
        }
    }

    /** What the chat tells once: its session as it opens and its changes go to the header. */
    private fun onEvent(event: Any) {
        val headerState = header.getState()
        when (event) {
            is InitialState -> headerState.dispatch(AgentsLoaded(event.agents))
            is StartedState -> headerState.dispatch(AgentAssigned(event.assignedAgent))
            is FinishedState -> headerState.dispatch(ChatEnded(false))
            is ChatEventAction -> when (val change = event.event) {
                is AgentJoinedEvent -> change.agent.let {
                    // The joined agent is copied into the header's Agent, and missing initials
                    // become an empty string.
                    headerState.dispatch(AgentAssigned(Agent(it.id, it.displayName, it.initials.orEmpty(), it.photo)))
                }
                is ChatClosedMarker -> headerState.dispatch(ChatEnded(true))
            }
            // ChatHeaderSecondAction and any event not listed have no branch, so they are ignored.
            ChatHeaderFirstAction -> headerState.dispatch(ChatHeaderInitial.INSTANCE)
            is AttachmentUploadFailed -> snack(R.string.hs_beacon_chat_attachment_upload_error)
            is AttachmentSaved -> view(event.localUri)
            AttachmentFailed -> snack(R.string.hs_beacon_chat_downloading_image_attachment_failed)
        }
    }

    private fun snack(text: Int) = Snackbar.make(binding.snackCoordinator, text, Snackbar.LENGTH_LONG).show()

    /** Opens [uri] (an attachment) in the app that shows it. */
    private fun view(uri: Uri) {
        try {
            // The read grant lets the viewer app open a content URI that belongs to this app.
            startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            // No installed app shows this type; the chat stays open.
        }
    }
}

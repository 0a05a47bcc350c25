package com.melvinia.beacon.internal.presentation.ui.chat

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.beacon.BeaconActivity
import app.beacon.showScreen
import app.chat.EventMapper
import chatstate.ChatStatus
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.internal.presentation.ui.chat.rating.AgentRating
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import ratingstatus.ChatRatingStatus
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingViewState
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingCollapsed
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingExpanded
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingFeedbackEvent
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingLoading
import com.melvinia.beacon.internal.presentation.ui.chat.rating.RatingState
import com.melvinia.beacon.internal.presentation.ui.chat.rating.SendRating
import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviReducer
import com.melvinia.common.mvi.MviViewModel
import handlers.ChatForegroundState

/**
 * The chat with an agent ([ChatReducer]), opened from the home's ask tab: the messages as "author:
 * text" lines, who the chat is with and their typing, the composer (typing goes to the agent) and
 * end; a chat with an agent that ended shows the rating panel ([ChatRatingReducer]).
 */
internal class ChatActivity : BeaconActivity() {

    private val chat: MviViewModel<ChatViewState, ChatAction, Any> by lazy { viewModel("chat") { getKoin().get<ChatReducer>() } }
    private val rating: MviViewModel<ChatRatingViewState, RatingState, RatingFeedbackEvent> by lazy { viewModel("rating") { getKoin().get<ChatRatingReducer>() } }
    private val mapper: EventMapper by lazy { getKoin().get() }

    private lateinit var agent: TextView
    private lateinit var typing: TextView
    private lateinit var events: ListView
    private lateinit var message: EditText
    private lateinit var composer: View
    private lateinit var ratingPanel: View
    private lateinit var ratingLabel: TextView
    private lateinit var feedback: EditText
    private lateinit var sendRating: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreen(R.layout.hs_beacon_activity_chat, navigationIcon = false)
        agent = requireViewById(R.id.hs_beacon_chat_agent)
        typing = requireViewById(R.id.hs_beacon_chat_typing)
        events = requireViewById(R.id.hs_beacon_chat_events)
        message = requireViewById(R.id.hs_beacon_chat_message)
        composer = requireViewById(R.id.hs_beacon_chat_composer)
        ratingPanel = requireViewById(R.id.hs_beacon_chat_rating)
        ratingLabel = requireViewById(R.id.hs_beacon_chat_rating_label)
        feedback = requireViewById(R.id.hs_beacon_chat_rating_feedback)
        sendRating = requireViewById(R.id.hs_beacon_chat_rating_send)

        requireViewById<View>(R.id.hs_beacon_chat_send).setOnClickListener {
            val text = message.text.toString()
            if (text.isNotBlank()) {
                message.setText("")
                chat.dispatch(SendChatMessage(text))
            }
        }
        message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) = chat.dispatch(CustomerTyping(s.isNotEmpty()))
        })
        requireViewById<View>(R.id.hs_beacon_chat_end).setOnClickListener { chat.dispatch(EndChat) }
        requireViewById<View>(R.id.hs_beacon_chat_rating_positive).setOnClickListener { rating.dispatch(RatingLoading.INSTANCE) }
        requireViewById<View>(R.id.hs_beacon_chat_rating_neutral).setOnClickListener { rating.dispatch(RatingExpanded.INSTANCE) }
        requireViewById<View>(R.id.hs_beacon_chat_rating_negative).setOnClickListener { rating.dispatch(RatingCollapsed.INSTANCE) }
        sendRating.setOnClickListener { rating.dispatch(SendRating(feedback.text.toString())) }

        chat.viewStateLiveData.observe(this) { render(it.viewState as ChatViewState) }
        rating.viewStateLiveData.observe(this) { renderRating(it.viewState as ChatRatingViewState) }
        if (savedInstanceState == null) chat.dispatch(OpenChat)
    }

    override fun onResume() {
        super.onResume()
        getKoin().get<ChatForegroundState>().isInForeground = true
    }

    override fun onPause() {
        getKoin().get<ChatForegroundState>().isInForeground = false
        super.onPause()
    }

    /** The view model of [reducer] under [key] (both are MviViewModels, so the class can't tell them apart). */
    @Suppress("UNCHECKED_CAST")
    private fun <S : Parcelable, A, E> viewModel(key: String, reducer: () -> MviReducer<S, A, E>): MviViewModel<S, A, E> =
        ViewModelProvider(this, viewModelFactory { initializer { MviViewModel(reducer()) } })[key, MviViewModel::class.java] as MviViewModel<S, A, E>

    private fun render(state: ChatViewState) {
        val agentUser = state.agent
        agent.text = agentUser?.displayName ?: getString(R.string.hs_beacon_chat_heading)
        val typingEvent = state.events.firstOrNull { it.event.type == ChatEventType.isTypingMessage }
        typing.visibility = if (typingEvent != null) View.VISIBLE else View.GONE
        typingEvent?.let { typing.text = getString(R.string.hs_beacon_chat_typing, it.author?.displayName.orEmpty()) }
        val lines = state.events.filter { it.event.type != ChatEventType.isTypingMessage }.map { "${authorName(it)}: ${it.event.body}" }
        if (events.adapter?.count != lines.size || (0 until lines.size).any { events.adapter.getItem(it) != lines[it] }) {
            events.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, lines)
        }
        val ended = state.status == ChatStatus.ENDED
        composer.visibility = if (ended) View.GONE else View.VISIBLE
        if (ended && agentUser != null && rating.reducer.viewState().statusUpdate == ChatRatingStatus.IDLE) {
            rating.dispatch(AgentRating(mapper.toAgent(agentUser)))
        }
    }

    /** Who wrote [event]: the agent by name, the widget's bot as the chat's heading, else the customer ("You"). */
    private fun authorName(event: ChatEventDao.EventFull): String = when (event.author?.type) {
        AuthorType.agent -> event.author.displayName.orEmpty()
        AuthorType.system -> getString(R.string.hs_beacon_chat_heading)
        else -> getString(R.string.hs_beacon_chat_you)
    }

    private fun renderRating(state: ChatRatingViewState) {
        ratingPanel.visibility = if (state.statusUpdate == ChatRatingStatus.IDLE) View.GONE else View.VISIBLE
        ratingLabel.text = when (state.statusUpdate) {
            ChatRatingStatus.RATING_SENT -> getString(R.string.hs_beacon_chat_rating_thanks)
            else -> getString(R.string.hs_beacon_chat_rating_label).formatName(state.assignedAgent?.name.orEmpty())
        }
        val adding = state.rating != null && state.statusUpdate != ChatRatingStatus.RATING_SENT
        feedback.visibility = if (adding) View.VISIBLE else View.GONE
        sendRating.visibility = feedback.visibility
        sendRating.isEnabled = state.submitButtonEnabled
    }
}

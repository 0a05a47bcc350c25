/*
 * Parses each realtime chat event and routes it to a handler, which does its work in a coroutine
 * on a background scope. handle parses the event name and payload on the caller's thread and
 * returns at once. Most handlers first compare the event's chat id with the active chat id held by
 * the preferences source, so events for other chats do nothing. Message events go to the typing
 * handler or the message-updated use case. Agent and inactivity events post helper-bot messages or
 * announcements, and end-chat picks its end reason from the stored chat phase. With the default IO
 * dispatcher, launched handlers may run at the same time as each other.
 */
package com.melvinia.beacon.internal.data.realtime

import app.chat.ChatEventProcessor
import app.chat.PreferencesSource
import app.chat3.AgentJoinedNotifier
import chatstate.ChatModel
import app.chat2.ChatSession as ChatState
import app.chat2.ChatEndReason
import app.chat2.ChatState as ChatPhase
import app.chat2.HelpBot
import com.melvinia.beacon.internal.data.extensions.getStringOrEmpty
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import chat.typing.AgentTypingManager
import usecase.MessageUpdatedUseCase
import chat.typing.TypingEventHandler

class RealtimeEventHandler(
    private val chatRepository: ChatEventProcessor,
    private val parser: RealtimeEventParser,
    private val chatState: ChatState,
    private val helpBot: HelpBot,
    private val agentTypingUseCase: AgentTypingManager,
    private val messageAddedUseCase: TypingEventHandler,
    private val messageUpdatedUseCase: MessageUpdatedUseCase,
    private val chatDatastore: PreferencesSource,
    private val startChatUseCase: AgentJoinedNotifier,
    ioContext: CoroutineContext = Dispatchers.IO
) {

    /**
     * Parent job for every coroutine launched by this class; nothing here cancels it.
     */
    private val job = Job()
    /**
     * Uncaught exceptions from launched handlers are logged with their message instead of going on
     * to the thread's default handler.
     */
    private val logExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(
                throwable,
                """ RealtimeEventHandler CoroutineExceptionHandler Caught """ + throwable.message
            )
        }
    /**
     * ioContext defaults to Dispatchers.IO, so handler work runs off the thread that calls handle.
     */
    private val backgroundScope = CoroutineScope(ioContext + job + logExceptionHandler)

    /**
     * Any parsed event not matched below reaches the else branch and is logged as a warning and
     * dropped.
     */
    fun handle(eventName: String, data: String) {
        val event = parser.parse(eventName, data)

        when (event) {
            is RealtimeEventData.AddMessage -> handleMessagedAdded(event.eventId, event.chatId)
            is RealtimeEventData.UpdateMessage -> handleMessageUpdated(event.eventId, event.chatId)
            is RealtimeEventData.InactivityCustomer -> handleInactivityCustomer()
            is RealtimeEventData.AgentJoined -> handleAgentAdded(event.agent)
            is RealtimeEventData.EndChat -> handleChatEnded(event)
            is RealtimeEventData.AgentLeft -> handleAgentLeftChat(event.chatId)
            is RealtimeEventData.AgentTyping -> handleAgentTyping(event.isNote)
            is RealtimeEventData.AgentTypingStopped -> handleAgentTypingStopped(event.isNote)
            else -> Timber.w("Ignoring realtime Event $event")
        }
    }

    /**
     * Active chat "a" with an event for chat "b" launches nothing; only the active chat's new
     * messages reach the typing handler.
     */
    private fun handleMessagedAdded(eventId: String, chatId: String) {
        if (chatDatastore.activeChatId() == chatId) {
            backgroundScope.launch {
                messageAddedUseCase.handleTypingEvent(eventId)
            }
        }
    }

    /**
     * Fetches the updated event by id through the use case's repository, again only for the active
     * chat.
     */
    private fun handleMessageUpdated(eventId: String, chatId: String) {
        if (chatDatastore.activeChatId() == chatId) {
            backgroundScope.launch {
                messageUpdatedUseCase.repository.fetchReceivedEvent(eventId)
            }
        }
    }

    /**
     * Runs with no chat id check; passes the string resource, the configured prompt and a literal
     * fallback text to the resolver, then sends the result as a bot message.
     */
    private fun handleInactivityCustomer() {
        backgroundScope.launch {
            val resolver = helpBot.stringResolver
            val prompt = resolver.config.chatbotInactivityPrompt
            helpBot.sendMessage(
                resolver.get(
                    R.string.hs_beacon_chat_bot_inactivity_prompt,
                    prompt,
                    "Since the chat has gone idle, I'll end this chat in a few minutes."
                )
            )
        }
    }

    /**
     * Announces the joining agent for any chat id, since no active-chat check is made here.
     */
    private fun handleAgentAdded(agent: UserApi) {
        backgroundScope.launch {
            Timber.d("Agent added $agent")
            startChatUseCase.announceAgentJoined(agent)
        }
    }

    private fun handleChatEnded(chatEvent: RealtimeEventData.EndChat) {
        if (chatDatastore.activeChatId() == chatEvent.chatId) {
            backgroundScope.launch {
                // Only a chat that was started keeps the reason sent with the event;
                // any other chat is ended as stale.
                val isValidChat = ChatPhase.valueOf(
                    chatState.chatProvider.prefs
                        .getStringOrEmpty("com.melvinia.beacon.CHAT_STATE", ChatPhase.IDLE.name)
                ) == ChatPhase.STARTED
                // Stored phase STARTED keeps the event's reason; a missing key reads as IDLE and
                // gives STALE_UNASSIGNED. A stored name that is not a ChatPhase makes valueOf
                // throw, the handler only logs it, and endChat is not called.
                val endReason =
                    if (isValidChat) chatEvent.reason else ChatEndReason.STALE_UNASSIGNED
                chatState.endChat(endReason)
            }
        }
    }

    /**
     * Uses the repository's current agent for the name, or an empty string when there is none. The
     * name fills the placeholder in both the configured and the fallback message.
     */
    private fun handleAgentLeftChat(chatId: String) {
        if (chatDatastore.activeChatId() == chatId) {
            backgroundScope.launch {
                val agent = chatRepository.currentAgent()
                Timber.i("Agent left $agent")
                val agentName = agent?.displayName.orEmpty()
                val resolver = helpBot.stringResolver
                val config = resolver.config

                helpBot.sendMessage(
                    resolver.get(
                        R.string.hs_beacon_chat_bot_agent_disconnected_message,
                        config.chatbotAgentDisconnectedMessage.formatName(agentName),
                        "{{ name }} has disconnected from the chat. It\u2019s possible they lost their internet connection, so I\u2019m looking for someone else to take over. Sorry for the delay!"
                            .formatName(agentName)
                    )
                )
                // The phase goes back to AWAITING_AGENT only after the disconnect message has been
                // sent.
                chatState.chatProvider.updateState(ChatPhase.AWAITING_AGENT)

                // Posts the ChatModel object to the chat event stream once the phase has changed.
                chatState.chatEvents.post(ChatModel)
            }
        }
    }

    /**
     * Typing on a note is ignored; only non-note typing turns the agent typing state on.
     */
    private fun handleAgentTyping(isNote: Boolean) {
        if (!isNote) {
            backgroundScope.launch {
                agentTypingUseCase.setTypingState(true)
            }
        }
    }

    /**
     * Same as above but turns the typing state off, so note events never clear it.
     */
    private fun handleAgentTypingStopped(isNote: Boolean) {
        if (!isNote) {
            backgroundScope.launch {
                agentTypingUseCase.setTypingState(false)
            }
        }
    }
}

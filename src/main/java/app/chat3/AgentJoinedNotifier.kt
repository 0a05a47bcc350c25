/*
 * Handles an agent joining the chat. It saves the agent through the event processor and posts a
 * "connected" line item naming the agent. It then sets the chat state to STARTED and posts an
 * AgentJoinedEvent on the session's events.
 */
package app.chat3

import app.chat.ChatEventProcessor
import app.chat2.AgentJoinedEvent
import app.chat2.ChatSession
import app.chat2.ChatState
import com.melvinia.beacon.internal.data.remote.chat.UserApi
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R
import resources.StringResolver

/**
 * Saves the agent, adds the "connected" message and marks the chat as started.
 */
class AgentJoinedNotifier(
    private val chatState: ChatSession,
    private val userRepository: ChatEventProcessor,
    private val resourceProvider: StringResolver,
    private val messageRepository: LineItemPoster
) {

    suspend fun announceAgentJoined(
        agent: UserApi
    ) {
        userRepository.saveUser(agent)
        // A null display name falls back to a localized placeholder, so the connected text still
        // has a name.
        val name = agent.displayName
            ?: resourceProvider.context.getString(R.string.hs_beacon_chat_agent_name_if_missing)
        val nameWithoutAt = resourceProvider.labels.chatConnected.formatName(name)
        val chatConnectedToAgentText =
            resourceProvider.resolve(R.string.hs_beacon_chat_connected, nameWithoutAt, "Connected to {{ name }}".formatName(name))
        messageRepository.postLineItem(chatConnectedToAgentText)
        // The state is set before the event is posted, so handlers of AgentJoinedEvent already
        // find STARTED.
        chatState.preferences.setChatState(ChatState.STARTED)
        chatState.events.post(AgentJoinedEvent(agent))
    }
}

/*
 * Turns header actions into new header states and one-shot animation events for ChatHeaderView.
 * Each branch of reduce calls restore with the next state and then pushEvent with the animation
 * that fits the change. The three agent branches compare the incoming data with previousState and
 * skip both calls when nothing changed. Titles and subtitles come from the resolver, which is
 * given a string resource, a theme override and a fallback text.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import com.melvinia.beacon.ui.R
import com.melvinia.common.mvi.MviCoroutineConfig
import com.melvinia.common.mvi.MviReducer
import com.melvinia.common.mvi.restore
import extensions.toAgentsUi
import phases.ChatHeaderPhase
import resources.StringResolver
import viewstate.ChatHeaderState

internal class ChatHeaderReducer(
    coroutineConfig: MviCoroutineConfig,
    private val resolver: StringResolver,
) : MviReducer<ChatHeaderState, ChatHeaderAction, HeaderAnimation>(coroutineConfig) {

    /**
     * The starting state is blank and in the INITIAL phase. It passes render's validity check but
     * falls to the branch that draws nothing.
     */
    override fun initialViewState() = ChatHeaderState(
        phase = ChatHeaderPhase.INITIAL,
        title = "",
        subtitle = "",
        agents = null,
        agent = null,
    )

    override fun reduce(action: ChatHeaderAction, previousState: ChatHeaderState) {
        when (action) {
            is AgentsLoaded -> {
                val agents = action.agents.toAgentsUi()
                // Equality on the mapped UI list means reloading the same agents neither
                // re-renders nor re-animates.
                if (previousState.agents != agents) {
                    restore(
                        previousState.copy(
                            phase = ChatHeaderPhase.AGENTS,
                            title = resolver.resolve(
                                R.string.hs_beacon_chat_heading,
                                resolver.theme.chatHeadingTitle,
                                "Chat with our team",
                            ),
                            subtitle = resolver.resolve(
                                R.string.hs_beacon_nothing_found,
                                resolver.theme.chatHeadingSublabel,
                                "We\u2019ll be with you soon",
                            ),
                            agents = agents,
                        )
                    )
                    // The agents animation plays only while no agent is assigned. An empty list
                    // gets AnimateNone instead; for example, zero agents loaded at entry leads to
                    // EntryToNoAgents in the view.
                    if (previousState.agent == null) {
                        pushEvent(if (agents.items.isEmpty()) AnimateNone.INSTANCE else AnimateAgents.INSTANCE)
                    }
                }
            }
            is AgentAssigned -> {
                // Reassigning the same agent does nothing, so AnimateIdle fires once per distinct
                // agent.
                if (previousState.agent != action.agent) {
                    restore(previousState.copy(phase = ChatHeaderPhase.AGENT_ASSIGNED, agent = action.agent))
                    pushEvent(AnimateIdle.INSTANCE)
                }
            }
            is AgentLeft -> {
                // Ignored unless an agent was assigned. The state is rebuilt rather than copied,
                // which clears agent and resets the title and subtitle. The event tells the view
                // whether any agents remain.
                if (previousState.agent != null) {
                    val agents = action.agents.toAgentsUi()
                    restore(
                        ChatHeaderState(
                            phase = ChatHeaderPhase.AGENT_LEFT,
                            title = resolver.resolve(
                                R.string.hs_beacon_chat_heading,
                                resolver.theme.chatHeadingTitle,
                                "Chat with our team",
                            ),
                            subtitle = resolver.resolve(
                                R.string.hs_beacon_nothing_found,
                                resolver.theme.chatHeadingSublabel,
                                "We\u2019ll be with you soon",
                            ),
                            agents = agents,
                            agent = null,
                        )
                    )
                    pushEvent(AnimateAgentLeft(agents.items.isNotEmpty()))
                }
            }
            is ChatEnded -> {
                // ChatEnded always switches to ENDED with the ended title and keeps the other
                // fields. Only shouldAnimate adds the event.
                restore(
                    previousState.copy(
                        phase = ChatHeaderPhase.ENDED,
                        title = resolver.context.getString(R.string.hs_beacon_chat_ended_title),
                    )
                )
                if (action.shouldAnimate) pushEvent(AnimateAgentAssigned.INSTANCE)
            }
            // The initial action changes no state and only pushes AnimateEnded, which the view
            // maps to a collapse.
            ChatHeaderInitial.INSTANCE -> pushEvent(AnimateEnded.INSTANCE)
        }
    }

    override val classId = "ChatHeaderReducer"
}

package com.melvinia.beacon.internal.presentation.ui.chat

import androidx.constraintlayout.motion.widget.MotionLayout
import com.melvinia.beacon.ui.R

/**
 * Where the chat header stands. Each state is a constraint set of the header's MotionLayout.
 */
internal enum class ChatState(val constraintSetId: Int) {
    ENTRY_POINT(R.id.hs_beacon_chat_header_cs_entry_point),
    AGENTS_EXPANDED(R.id.hs_beacon_chat_header_cs_agents_expanded),
    AGENTS_COLLAPSED(R.id.hs_beacon_chat_header_cs_agents_collapsed),
    NO_AGENTS_EXPANDED(R.id.hs_beacon_chat_header_cs_no_agents_expanded),
    NO_AGENTS_COLLAPSED(R.id.hs_beacon_chat_header_cs_no_agents_collapsed),
    AGENT_ASSIGNED_EXPANDED(R.id.hs_beacon_chat_header_cs_agent_assigned_expanded),
    AGENT_ASSIGNED_COLLAPSED(R.id.hs_beacon_chat_header_cs_agent_assigned_collapsed),
    CHAT_ENDED(R.id.hs_beacon_chat_header_cs_chat_ended),
}

/**
 * A move of the header from one state to another; played in reverse it goes back.
 */
internal open class ChatTransition(val from: ChatState, val to: ChatState) {
    override fun toString(): String = "${javaClass.simpleName}($from -> $to)"
}

internal object EntryToAgentsLoaded : ChatTransition(ChatState.ENTRY_POINT, ChatState.AGENTS_EXPANDED)
internal object EntryToNoAgents : ChatTransition(ChatState.ENTRY_POINT, ChatState.NO_AGENTS_EXPANDED)
internal object EntryToAgentAssigned : ChatTransition(ChatState.ENTRY_POINT, ChatState.AGENT_ASSIGNED_EXPANDED)
internal object AgentsCollapsedToNoAgents : ChatTransition(ChatState.AGENTS_COLLAPSED, ChatState.NO_AGENTS_COLLAPSED)
internal object AgentsCollapsedToAgentAssigned : ChatTransition(ChatState.AGENTS_COLLAPSED, ChatState.AGENT_ASSIGNED_COLLAPSED)
internal object AgentsExpandedToAgentAssigned : ChatTransition(ChatState.AGENTS_EXPANDED, ChatState.AGENT_ASSIGNED_EXPANDED)
internal object NoAgentsCollapsedToAgentsLoaded : ChatTransition(ChatState.NO_AGENTS_COLLAPSED, ChatState.AGENTS_COLLAPSED)
internal object NoAgentsExpandedToAgentsLoaded : ChatTransition(ChatState.NO_AGENTS_EXPANDED, ChatState.AGENTS_EXPANDED)
/** From no agents to the agent who took the chat (played in reverse when that agent leaves). */
internal object NoAgentsCollapsedToAgentLeft : ChatTransition(ChatState.NO_AGENTS_COLLAPSED, ChatState.AGENT_ASSIGNED_COLLAPSED)
internal object NoAgentsExpandedToAgentLeft : ChatTransition(ChatState.NO_AGENTS_EXPANDED, ChatState.AGENT_ASSIGNED_EXPANDED)

/**
 * Plays the chat header's transitions on its MotionLayout and keeps track of the state it is in.
 */
internal class ChatStateMachine(private val motionLayout: MotionLayout) {

    var currentState: ChatState = ChatState.ENTRY_POINT
        private set

    /**
     * Plays [transition] from its start to its end state, or back when [reverse] is set. A null
     * transition (none fits the current state) leaves the header as it is.
     */
    fun animate(transition: ChatTransition?, reverse: Boolean) {
        transition ?: return
        val from = if (reverse) transition.to else transition.from
        val to = if (reverse) transition.from else transition.to
        motionLayout.setTransition(from.constraintSetId, to.constraintSetId)
        // From the start state: a transition first played before the header was attached ends as a jump, and
        // setTransition would then head back to the start, which transitionToEnd takes as already there.
        motionLayout.progress = 0f
        motionLayout.transitionToEnd()
        currentState = to
    }

    /**
     * Moves the header to the ended chat from whatever state it is in.
     */
    fun finish() {
        motionLayout.transitionToState(ChatState.CHAT_ENDED.constraintSetId)
        currentState = ChatState.CHAT_ENDED
    }

    companion object {
        /**
         * The transition that collapses the header from [state]; null when it is not expanded.
         */
        fun collapsedFrom(state: ChatState): ChatTransition? = when (state) {
            ChatState.AGENTS_EXPANDED -> ChatTransition(state, ChatState.AGENTS_COLLAPSED)
            ChatState.NO_AGENTS_EXPANDED -> ChatTransition(state, ChatState.NO_AGENTS_COLLAPSED)
            ChatState.AGENT_ASSIGNED_EXPANDED -> ChatTransition(state, ChatState.AGENT_ASSIGNED_COLLAPSED)
            else -> null
        }
    }
}

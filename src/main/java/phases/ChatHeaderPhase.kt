package phases

/**
 * What the chat header shows: nothing yet, the team's agents, the assigned agent, the agents
 * again after the assigned one left, or the ended chat.
 */
enum class ChatHeaderPhase {
    INITIAL,
    AGENTS,
    AGENT_ASSIGNED,
    AGENT_LEFT,
    ENDED
}

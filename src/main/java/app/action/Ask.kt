/*
 * Ask state whose instance method and companion helper both make a copy that replaces only the
 * chat-agent availability flag, keeping the history flag and agents.
 */
package app.action

import app.contactform.AgentsUi

internal data class Ask(
    val hasPreviousMessages: Boolean,
    val chatAgentsAvailable: Boolean,
    val agents: AgentsUi
) : AskState() {
    fun withChatAgentsAvailable(chatAgentsAvailable: Boolean): Ask = withChatAgentsAvailable(this, chatAgentsAvailable)

    companion object {
        fun withChatAgentsAvailable(state: Ask, chatAgentsAvailable: Boolean): Ask =
            Ask(state.hasPreviousMessages, chatAgentsAvailable, state.agents)
    }
}

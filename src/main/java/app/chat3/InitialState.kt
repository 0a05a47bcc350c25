/*
 * Session state before a chat starts, holding the agents to choose from; equality and hash
 * delegate to that list.
 */
package app.chat3

import models.Agent

class InitialState(val agents: List<Agent>) : ChatSessionState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitialState) return false
    if (agents != other.agents) return false

    return true
  }

  override fun hashCode(): Int {
    return agents.hashCode()
  }

  override fun toString(): String {
    return "Initial(agents=$agents)"
  }

}

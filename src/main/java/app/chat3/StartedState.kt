/*
 * Session state for a running chat, holding the assigned agent and whether attachments may be
 * sent; it compares and hashes both fields.
 */
package app.chat3

import models.Agent

class StartedState(
  val attachmentsEnabled: Boolean,
  val assignedAgent: Agent
) : ChatSessionState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartedState) return false
    if (attachmentsEnabled != other.attachmentsEnabled) return false
    if (assignedAgent != other.assignedAgent) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: attachments enabled and an agent hash of 5 give 31 * 1 + 5 = 36.
    var result = if (attachmentsEnabled) 1 else 0
    result = 31 * result + assignedAgent.hashCode()
    return result
  }

  override fun toString(): String {
    return "Started(attachmentsEnabled=$attachmentsEnabled, assignedAgent=${assignedAgent})"
  }

}

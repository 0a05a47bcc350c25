/*
 * Session state for a chat that has ended, carrying its end reason; two instances are equal when
 * their reasons are equal.
 */
package app.chat3

import app.chat2.ChatEndReason

class FinishedState(val reason: ChatEndReason) : ChatSessionState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinishedState) return false
    if (reason != other.reason) return false

    return true
  }

  override fun hashCode(): Int {
    return reason.hashCode()
  }

  override fun toString(): String {
    return "Finished(reason=$reason)"
  }

}

package app.action

import actions.UiAction

/**
 * Marks the thread with the given ID as read.
 */
data class ThreadRead(val threadId: String) : UiAction()

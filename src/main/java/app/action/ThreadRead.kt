/*
 * Action marking the thread with the given ID as read.
 */
package app.action

import actions.ViewAction as UiAction

data class ThreadRead(val threadId: String) : UiAction()

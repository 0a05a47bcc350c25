/*
 * Action asking for the conversation with the given ID to load.
 */
package app.action

import actions.ViewAction as UiAction

data class GetConversation(val conversationId: String) : UiAction()

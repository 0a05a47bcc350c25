/*
 * Action requesting a given page of threads for one conversation.
 */
package app.action

import actions.ViewAction as UiAction

data class GetMoreConversationThreads(
    val conversationId: String,
    val page: Int
) : UiAction()

/*
 * Posts a line item carrying the given text into the current conversation, with the system user as
 * author. It is stored with RECEIVED status through upsertEvent, not uploadIfPending.
 */
package app.chat3

import app.chat.ChatEventRepository
import app.chat.ConversationContext
import app.chat.ConversationIdSource
import com.melvinia.beacon.internal.data.local.db.DefaultUsers
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

class LineItemPoster(private val conversationIdSource: ConversationIdSource, private val eventSink: ChatEventRepository) {

  suspend fun postLineItem(text: String) {
    val chatEvent = ChatEventApi(
      id = (conversationIdSource as ConversationContext).getConversationId(),
      type = ChatEventType.lineItem,
      body = text,
      author = DefaultUsers.SYSTEM_AUTHOR_API
    )
    // This has no catch, so a failed cast or store goes to the caller.
    eventSink.upsertEvent(chatEvent, ChatEventStatus.RECEIVED)
  }
}

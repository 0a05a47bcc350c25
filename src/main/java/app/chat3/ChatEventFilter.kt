/*
 * Classifies events as a full or partial page by counting AttachmentEvent2 items that are RECEIVED
 * or SENT and not excluded. All other types are ignored.
 */
package app.chat3

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import model.AttachmentEvent2

/**
 * Tells whether the received and sent chat events fill a page of 20.
 */
object ChatEventFilter {

    fun pickEventBatch(
        chatEvents: List<Any>
    ): AgentChatItem {
        val itemsWithOnlyMessageType = chatEvents
            .filterIsInstance<AttachmentEvent2>()
            .filter {
                (it.status() == ChatEventStatus.RECEIVED || it.status() == ChatEventStatus.SENT) && !it.isExcluded()
            }
        // Example: 20 qualifying items give FULL_PAGE, and 19 give PARTIAL_PAGE.
        return if (itemsWithOnlyMessageType.size >= 20)
            AgentChatItem.FULL_PAGE else AgentChatItem.PARTIAL_PAGE
    }
}

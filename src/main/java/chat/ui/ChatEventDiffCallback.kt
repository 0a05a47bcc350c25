package chat.ui

import androidx.recyclerview.widget.DiffUtil
import model.AttachmentEvent2
import model.ChatEvent

/**
 * Tells the chat's list which rows stayed (the same event, or the same attachment of an event) and
 * which changed (their content did).
 */
object ChatEventDiffCallback : DiffUtil.ItemCallback<ChatEvent>() {

    override fun areItemsTheSame(oldItem: ChatEvent, newItem: ChatEvent): Boolean =
        if (oldItem is AttachmentEvent2 && newItem is AttachmentEvent2) {
            oldItem.attachmentId == newItem.attachmentId
        } else {
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
        }

    override fun areContentsTheSame(oldItem: ChatEvent, newItem: ChatEvent): Boolean = oldItem == newItem
}

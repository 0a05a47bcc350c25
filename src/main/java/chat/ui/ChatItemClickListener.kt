/*
 * Routes a click on a chat item to an attachment-open or image-tap action. Each branch casts owner
 * and event to the types it expects, so a mismatched pair fails with ClassCastException.
 */
package chat.ui

import android.view.View
import model.AttachmentEvent
import model.AttachmentEvent2
import model.ChatEvent

// kind selects which holder and event type this listener serves.
class ChatItemClickListener(
    private val owner: AnimatedViewHolder,
    private val event: ChatEvent,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 opens the attachment through the bubble holder's attachmentLoader.
            0 -> {
                val holder = owner as ChatBubbleHolder
                val ev = event as AttachmentEvent2
                holder.attachmentLoader.execute { holder.onOpenAttachment(ev) }
            }
            1 -> {
                val holder = owner as FailedMessageViewHolder
                val ev = event as AttachmentEvent
                holder.throttle.execute(OpenFileAction(holder, ev))
            }
            else -> {
                val holder = owner as ImageItemHolder
                val ev = event as AttachmentEvent2
                holder.onImageTap(ev.imageUrl(), holder.binding.chatItemImageAgent)
            }
        }
    }
}

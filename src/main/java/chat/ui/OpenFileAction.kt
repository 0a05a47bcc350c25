/*
 * Deferred callback that passes its stored attachment event to the holder's failure listener when
 * invoked.
 */
package chat.ui

import model.AttachmentEvent

internal class OpenFileAction(
    private val holder: FailedMessageViewHolder,
    private val attachment: AttachmentEvent
) : Function0<Unit> {
    override fun invoke() {
        holder.failsListener.invoke(attachment)
    }
}

/*
 * Routes a click on a media row: CLICK_OPEN opens the attachment through the holder's
 * ClickThrottle, and any other type reports an upload failure.
 */
package chat.ui

import android.view.View
import model.AttachmentEvent2

class MediaClickListener(
    private val holder: MediaViewHolder,
    private val event: AttachmentEvent2,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            MediaViewHolder.CLICK_OPEN -> holder.debouncer.throttle { holder.onOpenAttachment.invoke(event) }
            else -> holder.attachmentUploadFailsListener.invoke(event)
        }
    }
}

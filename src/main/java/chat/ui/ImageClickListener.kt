/*
 * Click listener that checks its type code: it either passes the event's image URL and the
 * holder's content ImageView to onImageTap, or reports the event to the upload failure listener.
 */
package chat.ui

import android.view.View
import android.widget.ImageView
import model.AttachmentEvent2

class ImageClickListener(
    private val holder: ImageViewHolder,
    private val event: AttachmentEvent2,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            ImageViewHolder.CLICK_IMAGE -> holder.onImageTap.invoke(
                event.imageUrl(),
                holder.binding.content as ImageView
            )

            else -> holder.attachmentUploadFailsListener.invoke(event)
        }
    }
}

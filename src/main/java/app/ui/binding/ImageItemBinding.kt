package app.ui.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvinia.common.view.AvatarView

/**
 * The views of an agent's image row (hs_beacon_chat_item_agent_attachment_image): the image, the
 * downloading state, the failure with its tap-to-retry. Some callers name them by their ids
 * (chatItemImageContainer...) or by what they show (failedContainer...).
 */
class ImageItemBinding(
    val root: RelativeLayout,
    val authorAvatar: AvatarView,
    val downloadingContainer: LinearLayout,
    val downloadingText: TextView,
    val image: ImageView,
    val imageDownloadFailed: TextView,
    val imageErrorContainer: LinearLayout,
    val rootLayout: RelativeLayout,
    val tapToRetry: RelativeLayout,
    val tapToRetryText: TextView
) {
    val chatItemAuthorAvatar: AvatarView get() = authorAvatar
    val chatItemImageAgent: ImageView get() = image
    val chatItemImageContainer: ImageView get() = image
    val chatItemLoading: LinearLayout get() = downloadingContainer
    val failedContainer: LinearLayout get() = imageErrorContainer
    val failedText: TextView get() = imageDownloadFailed
    val retryText: TextView get() = tapToRetryText
}

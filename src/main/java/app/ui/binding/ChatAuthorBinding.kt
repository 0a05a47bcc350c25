package app.ui.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melvinia.common.view.AvatarView

/**
 * The views of an agent's message row (hs_beacon_chat_item_agent_message): avatar, name, bubble,
 * typing dots and message. Some callers name them by what they show (nameText, bubbleGroup...).
 */
class ChatAuthorBinding(
    val root: RelativeLayout,
    val authorAvatar: AvatarView,
    val authorName: AppCompatTextView,
    val bubble: FrameLayout,
    val loadingDots: ImageView,
    val messageText: AppCompatTextView,
    val rootLayout: RelativeLayout
) {
    val avatar: AvatarView get() = authorAvatar
    val nameText: AppCompatTextView get() = authorName
    val bubbleGroup: FrameLayout get() = bubble
}

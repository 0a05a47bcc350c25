package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvinia.common.view.AvatarView

/**
 * One binding type for the chat's bubble rows, like the other merged bindings here. The general
 * constructor's [variant] says which row it binds: 1 the agent's link preview (bubble, root,
 * description, title), 3 the customer's image and 4 the customer's message (bubble, image or
 * message, root, status). The other two constructors bind the attachment rows: the customer's
 * (attachment, bubble, root, status) and the agent's (avatar, bubble, attachment, root). Each
 * getter names a view as that row's callers do; one the row lacks throws.
 */
class ChatBubbleBinding private constructor(
    val root: ViewGroup,
    val variant: Int,
    /** The bubble's frame; it carries the bubble's background. */
    val bubble: FrameLayout,
    private val contentView: View?,
    /** The row's own layout, which the bubble's context and padding come from. */
    val container: ViewGroup,
    private val statusView: TextView?,
    private val titleView: TextView?,
    private val attachment: AttachmentBinding?,
    private val avatar: AvatarView?
) {
    constructor(root: ViewGroup, bubble: View, second: View, third: View, text: TextView, variant: Int) : this(
        root = root,
        variant = variant,
        bubble = bubble as FrameLayout,
        contentView = if (variant == 1) third else second,
        container = (if (variant == 1) second else third) as ViewGroup,
        statusView = if (variant == 1) null else text,
        titleView = if (variant == 1) text else null,
        attachment = null,
        avatar = null
    )

    constructor(root: ViewGroup, attachment: AttachmentBinding, bubble: FrameLayout, rootLayout: ViewGroup, status: TextView) : this(
        root = root,
        variant = 5,
        bubble = bubble,
        contentView = rootLayout,
        container = rootLayout,
        statusView = status,
        titleView = null,
        attachment = attachment,
        avatar = null
    )

    constructor(root: ViewGroup, authorAvatar: AvatarView, bubble: FrameLayout, content: AttachmentBinding, rootLayout: ViewGroup) : this(
        root = root,
        variant = 6,
        bubble = bubble,
        contentView = null,
        container = rootLayout,
        statusView = null,
        titleView = null,
        attachment = content,
        avatar = authorAvatar
    )

    /** The message text, the image, the preview's description, or the customer attachment row's layout. */
    val content: View get() = checkNotNull(contentView)

    /** The customer's image (variant 3). */
    val image: ImageView get() = content as ImageView

    /** The preview's title (variant 1). */
    val title: TextView get() = checkNotNull(titleView)

    /** The status line under a customer's bubble (sending failed, upload failed). */
    val messageText: TextView get() = checkNotNull(statusView)
    val errorText: TextView get() = messageText

    /** The attachment inside an attachment row. */
    val inner: AttachmentBinding get() = checkNotNull(attachment)

    /** The agent's avatar beside an attachment row. */
    val chatItemAuthorAvatar: AvatarView get() = checkNotNull(avatar)

    val backgroundContainer: FrameLayout get() = bubble
    val bubbleBackground: FrameLayout get() = bubble
    val bubbleRoot: ViewGroup get() = container
}

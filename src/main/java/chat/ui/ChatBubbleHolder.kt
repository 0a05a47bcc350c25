/*
 * Holds a chat bubble row whose content is an attachment. When the holder is constructed, it
 * eagerly builds a binding by looking up the avatar, the bubble frame and the content view in
 * order, and it fails on the first one that is absent. The content view is wrapped by
 * AttachmentBinding, and the container itself serves as both the root and the root layout. Koin
 * lookups resolve through KoinHolder rather than a global context.
 */
package chat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import views.ViewLookup as ViewFinder
import di.KoinHolder
import app.ui.binding.AttachmentBinding
import app.ui.binding.ChatBubbleBinding
import util.ClickThrottle as AttachmentLoader
import com.melvinia.common.view.AvatarView
import com.melvinia.beacon.ui.R
import model.AttachmentEvent2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal class ChatBubbleHolder(val onOpenAttachment: (AttachmentEvent2) -> Unit, val containerView: View) : AnimatedViewHolder(containerView), KoinComponent {

    /**
     * A throttle created once per holder, so its state lasts while the holder is recycled across
     * rows.
     */
    val attachmentLoader = AttachmentLoader()

    // Binds the required child views, failing like a generated view binding when one is missing
    val binding: ChatBubbleBinding = containerView.run {
        with(containerView) {
            // id always holds the last id looked up, so the exception at the end names the first
            // missing view. For example, a missing bubble reports chatItemBubble, not the avatar.
            var id = R.id.chatItemAuthorAvatar
            val avatar = ViewFinder.findChildViewById(id, this) as AvatarView?
            if (avatar != null) {
                id = R.id.chatItemBubble
                val bubble = ViewFinder.findChildViewById(id, this) as FrameLayout?
                if (bubble != null) {
                    id = R.id.chatItemBubbleContent
                    val content = ViewFinder.findChildViewById(id, this)
                    if (content != null) {
                        // The content view is bound as a nested attachment layout, so its own
                        // child lookups happen here too.
                        val attachment = AttachmentBinding.bind(content)
                        // The container must be a RelativeLayout; any other root type throws
                        // ClassCastException during construction.
                        val root = this as RelativeLayout

                        return@with ChatBubbleBinding(
                            root = root,
                            authorAvatar = avatar,
                            bubble = bubble,
                            content = attachment,
                            rootLayout = root)
                    }
                }
            }
            // This line is reached only when a lookup returned null; the check order decides which
            // id is reported.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
    }

    /**
     * Overrides KoinComponent so that injection in this holder uses the instance kept by
     * KoinHolder.
     */
    override fun getKoin(): Koin = KoinHolder.get()
}

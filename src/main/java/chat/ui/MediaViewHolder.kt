/*
 * View holder for an attachment bubble in the chat. On construction it binds the attachment
 * sub-layout, then finds the bubble and status views. If a view is missing it throws at once,
 * naming that view. MediaClickListener reads the holder's callbacks and its ClickThrottle: opening
 * goes through the throttle, while a failure report does not. A string resolver is injected lazily
 * from the Koin container that getKoin returns.
 */
package chat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AttachmentBinding
import app.ui.binding.ChatBubbleBinding
import views.ViewLookup as ViewFinder
import com.melvinia.beacon.ui.R
import di.KoinHolder as DependencyContainer
import model.AttachmentEvent2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.ClickThrottle
import resources.StringResolver

class MediaViewHolder(
    val containerView: View,
    val onOpenAttachment: (AttachmentEvent2) -> Unit,
    val attachmentUploadFailsListener: (AttachmentEvent2) -> Unit
) : AnimatedViewHolder(containerView), KoinComponent {

    /**
     * Built with no arguments, unlike the 1000L throttle in FailedMessageViewHolder.
     */
    val debouncer = ClickThrottle()
    val koinLazy: Lazy<StringResolver> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val binding: ChatBubbleBinding = createBinding()

    private fun createBinding(): ChatBubbleBinding {
        // Tracks the view being looked up, so a missing one can be reported by name
        var missingId = R.id.chatItemAttachment
        val attachmentView = ViewFinder.findChild(missingId, containerView)
        if (attachmentView != null) {
            // The attachment layout is bound before the bubble is looked up, so a missing
            // attachment view is the first one reported.
            val attachment = AttachmentBinding.bind(attachmentView)
            missingId = R.id.chatItemBubble
            val bubble = ViewFinder.findChild(missingId, containerView) as FrameLayout?
            if (bubble != null) {
                val root = containerView as ConstraintLayout
                missingId = R.id.chatItemStatusText
                val status = ViewFinder.findChild(missingId, containerView) as TextView?
                if (status != null) {
                    // Unlike the other holders, this overload receives the attachment binding and
                    // no trailing number.
                    return ChatBubbleBinding(root, attachment, bubble, root, status)
                }
            }
        }
        val resourceName = containerView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getKoin(): Koin = DependencyContainer.koin()

    companion object {
        // Click type for opening an attachment; any other value is treated as an upload failure
        // report.
        const val CLICK_OPEN = 0
    }
}

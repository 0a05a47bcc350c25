/*
 * View holder for a failed chat message that passes attachment events to its failure listener. On
 * construction it looks up the bubble, message text and status views in order and wraps them in a
 * binding. If a view is missing it fails at once, naming that view. It also holds a string
 * resolver injected lazily from the Koin container that getKoin returns, and a ClickThrottle built
 * with 1000L.
 */
package chat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ChatBubbleBinding
import views.ViewLookup as ViewFinder
import com.melvinia.beacon.ui.R
import di.KoinHolder as DependencyContainer
import model.AttachmentEvent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.ClickThrottle
import resources.StringResolver

class FailedMessageViewHolder(
    val failsListener: (AttachmentEvent) -> Unit,
    val containerView: View
) : AnimatedViewHolder(containerView), KoinComponent {

    /**
     * Built during construction, so every required view must already be in containerView when the
     * holder is created.
     */
    val binding: ChatBubbleBinding = createBinding()
    val koinLazy: Lazy<StringResolver> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    val throttle = ClickThrottle(1000L)

    private fun createBinding(): ChatBubbleBinding {
        // Tracks the view being looked up, so a missing one can be reported by name
        var missingId = R.id.chatItemBubble
        val bubble = ViewFinder.findChild(missingId, containerView) as FrameLayout?
        if (bubble != null) {
            missingId = R.id.chatItemMessage
            val message = ViewFinder.findChild(missingId, containerView) as AppCompatTextView?
            if (message != null) {
                // If the item view is not a ConstraintLayout, this cast throws ClassCastException
                // instead of the exception below.
                val root = containerView as ConstraintLayout
                missingId = R.id.chatItemStatusText
                val status = ViewFinder.findChild(missingId, containerView) as TextView?
                if (status != null) {
                    return ChatBubbleBinding(root, bubble, message, root, status, 4)
                }
            }
        }
        // missingId still holds the lookup that returned null; for example, if the bubble is found
        // but the message is not, chatItemMessage is reported.
        val resourceName = containerView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getKoin(): Koin = DependencyContainer.koin()
}

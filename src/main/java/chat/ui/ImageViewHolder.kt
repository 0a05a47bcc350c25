/*
 * View holder for a customer image bubble in the chat. On construction it finds the bubble, image
 * and status views in order and wraps them in a binding, with the image view as the binding's
 * content. If a view is missing it throws at once with that view's resource name. The holder also
 * exposes onImageTap and the upload failure listener for ImageClickListener, and a string resolver
 * injected lazily from the Koin container that getKoin returns.
 */
package chat.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ChatBubbleBinding
import views.ViewLookup as ViewFinder
import com.melvinia.beacon.ui.R
import di.KoinHolder as DependencyContainer
import model.AttachmentEvent2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resources.StringResolver

class ImageViewHolder(
    val containerView: View,
    val attachmentUploadFailsListener: (AttachmentEvent2) -> Unit,
    val onImageTap: (String, ImageView) -> Unit
) : AnimatedViewHolder(containerView), KoinComponent {

    val koinLazy: Lazy<StringResolver> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Built eagerly in the constructor, so a layout without these views fails as soon as the
     * holder is created, not when a row is bound.
     */
    val binding: ChatBubbleBinding = createBinding()

    private fun createBinding(): ChatBubbleBinding {
        // Tracks the view being looked up, so a missing one can be reported by name
        var missingId = R.id.chatItemBubble
        val bubble = ViewFinder.findChild(missingId, containerView) as FrameLayout?
        if (bubble != null) {
            missingId = R.id.chatItemImageCustomer
            val image = ViewFinder.findChild(missingId, containerView) as ImageView?
            if (image != null) {
                // This cast throws ClassCastException, not the exception below, if the item view
                // is not a ConstraintLayout.
                val root = containerView as ConstraintLayout
                missingId = R.id.chatItemStatusText
                val status = ViewFinder.findChild(missingId, containerView) as TextView?
                if (status != null) {
                    return ChatBubbleBinding(root, bubble, image, root, status, 3)
                }
            }
        }
        // missingId names the lookup that failed; for example, if the bubble and image are found
        // but the status is not, chatItemStatusText is reported.
        val resourceName = containerView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getKoin(): Koin = DependencyContainer.koin()

    companion object {
        // ImageClickListener sends this type to onImageTap; any other value goes to the upload
        // failure listener.
        const val CLICK_IMAGE = 0
    }
}

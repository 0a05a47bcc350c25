/*
 * Shows an image message in a chat row and manages its downloading and failed states. When the
 * holder is constructed, it eagerly builds the binding by looking up each required child view in
 * order, and it fails on the first one that is absent. loadImage starts a Glide request into the
 * image view with fit-center scaling and full disk caching, and it passes start, success and error
 * callbacks that refer back to this holder. onError shows the retry state, which hides the
 * downloading container and shows the error container with a clickable retry area.
 */
package chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import model.AttachmentEvent2
import views.ViewLookup as ViewFinder
import di.KoinHolder
import app.ui.binding.ImageItemBinding
import util.ImageLoadListener as ImageListener
import app.beacon.QueryStrippedPath as ImageUrl
import extensions.hide
import extensions.show
import com.evberio.heycalendar.feature.main.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melvinia.common.view.AvatarView
import com.melvinia.beacon.ui.R
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Holder for an image message with downloading, error and tap-to-retry states. attachmentUi is
 * the image's row, set as the holder is bound.
 */
internal class ImageItemHolder(val containerView: View, val onImageTap: (String, ImageView) -> Unit) : AnimatedViewHolder(containerView), KoinComponent {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var attachmentUi: AttachmentEvent2

    /**
     * The lambda runs at most once, on first access, under a lock, so concurrent first reads share
     * one result.
     */
    val koinLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjectLambda(this, null, null))

    // Binds the required child views, failing like a generated view binding when one is missing
    val binding: ImageItemBinding = containerView.run {
        with(containerView) {
            // As in ChatBubbleHolder, id tracks the last lookup so the exception names the first
            // absent view.
            var id = R.id.chatItemAuthorAvatar
            val authorAvatar = ViewFinder.findChildViewById(id, this) as AvatarView?
            if (authorAvatar != null) {
                id = R.id.chatItemBubble
                // The bubble only has to exist; it is not passed into the binding.
                if ((ViewFinder.findChildViewById(id, this) as FrameLayout?) != null) {
                    id = R.id.chatItemDownloadingContainer
                    val downloadingContainer = ViewFinder.findChildViewById(id, this) as LinearLayout?
                    if (downloadingContainer != null) {
                        id = R.id.chatItemDownloadingText
                        val downloadingText = ViewFinder.findChildViewById(id, this) as TextView?
                        if (downloadingText != null) {
                            id = R.id.chatItemImageAgent
                            val image = ViewFinder.findChildViewById(id, this) as ImageView?
                            if (image != null) {
                                id = R.id.chatItemImageDownloadFailed
                                val imageDownloadFailed = ViewFinder.findChildViewById(id, this) as TextView?
                                if (imageDownloadFailed != null) {
                                    id = R.id.chatItemImageErrorContainer
                                    val imageErrorContainer = ViewFinder.findChildViewById(id, this) as LinearLayout?
                                    if (imageErrorContainer != null) {
                                        // The cast happens before the tap-to-retry lookups, so a
                                        // non-RelativeLayout root fails with ClassCastException
                                        // even when later views are present.
                                        val root = this as RelativeLayout
                                        id = R.id.chatItemTapToRetry
                                        val tapToRetry = ViewFinder.findChildViewById(id, this) as RelativeLayout?
                                        if (tapToRetry != null) {
                                            id = R.id.chatItemTapToRetryText
                                            val tapToRetryText = ViewFinder.findChildViewById(id, this) as TextView?
                                            if (tapToRetryText != null) {
                                                return@with ImageItemBinding(
                                                    root = root,
                                                    authorAvatar = authorAvatar,
                                                    downloadingContainer = downloadingContainer,
                                                    downloadingText = downloadingText,
                                                    image = image,
                                                    imageDownloadFailed = imageDownloadFailed,
                                                    imageErrorContainer = imageErrorContainer,
                                                    rootLayout = root,
                                                    tapToRetry = tapToRetry,
                                                    tapToRetryText = tapToRetryText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This line is reached only when some lookup returned null.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
    }

    fun loadImage(image:String) {
        val metric = binding.image

        // fitCenter scales the image to fit inside the view while keeping its aspect ratio.
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        val options = RequestOptions().fitCenter().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))

        // Each callback wraps this holder, so it acts on whichever row the holder is bound to when
        // it fires.
        val onImageStart = ImageOnStartReference(this)
        val onImageError: () -> Unit = ImageOnErrorReference(this)
        val onImageSuccess = ImageOnSuccessReference(this)

        // A blank url reports the error but the request is still made
        if(image.isBlank()) {
            onImageError()
        }

        // The request is tied to the image view's context. into replaces any earlier request on
        // the same view, so a recycled holder does not show a stale image.
        with(Glide.with(metric.context)) {
            `as`(Drawable::class.java)
            .load(ImageUrl(image))
            .apply(options)
            .listener(ImageListener(onSuccess = onImageSuccess, onError = onImageError, onStart = onImageStart))
            .into(metric)
        }
    }

    /** Loads the image at [url] again (the failed state's tap-to-retry). */
    fun openAttachment(url: String) = loadImage(url)

    /** Shows the failed state with its tap-to-retry. */
    fun onError() = showRetryState()

    /**
     * Overrides KoinComponent so that injection, including koinLazy, resolves through KoinHolder.
     */
    override fun getKoin(): Koin = KoinHolder.get()

    companion object {

        // This is an extension on the holder declared in the companion, so onError can call it
        // directly. It reads the holder's binding.
        fun ImageItemHolder.showRetryState() {
            binding.run {
                downloadingContainer.hide()
                // Taps on the retry area are routed to ClickDispatcher together with this holder.
                // The listener is set again on each call, which replaces the previous one.
                tapToRetry.setOnClickListener(ClickDispatcher(this@showRetryState, 7))
                imageErrorContainer.show()
            }
        }
    }
}

package util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Follows one Glide image request of the chat: [onStart] runs when the listener is made (as the
 * request starts), then [onSuccess] when the image is ready or [onError] when it fails. Glide
 * still shows the result (or its error drawable) itself.
 */
class ImageLoadListener(
    private val onSuccess: (() -> Unit)?,
    private val onError: (() -> Unit)?,
    onStart: (() -> Unit)?
) : RequestListener<Drawable> {

    init {
        onStart?.invoke()
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onError?.invoke()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onSuccess?.invoke()
        return false
    }
}

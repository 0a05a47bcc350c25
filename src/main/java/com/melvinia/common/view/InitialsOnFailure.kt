/*
 * A Glide request listener that makes the initials view visible when the image request fails and
 * leaves it untouched on success.
 */
package com.melvinia.common.view

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Shows an avatar's initials again when its photo fails to load. */
internal class InitialsOnFailure(private val initials: View) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        initials.visibility = View.VISIBLE
        // Returning false lets Glide still run its own failure handling on the target.
        return false
    }

    /**
     * Returning false lets Glide put the drawable into the target as usual.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}

// Stand-in for the minified names R8 gave the members of Glide's RequestManager and RequestBuilder that the chat's
// image rows call (b = asDrawable, C = load(Uri), D = load(Object), a = apply, B = listener, z = into), handing on to
// the real ones. Callers that use those names import them from this package.
package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ViewTarget

/** asDrawable(). */
fun RequestManager.b(): RequestBuilder<Drawable> = asDrawable()

/** load(uri). */
fun <T> RequestBuilder<T>.C(uri: Uri?): RequestBuilder<T> = load(uri)

/** load(model). */
fun <T> RequestBuilder<T>.D(model: Any?): RequestBuilder<T> = load(model)

/** apply(options). */
fun <T> RequestBuilder<T>.a(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

/** listener(listener). */
fun <T> RequestBuilder<T>.B(listener: RequestListener<T>?): RequestBuilder<T> = listener(listener)

/** into(view). */
fun <T> RequestBuilder<T>.z(view: ImageView): ViewTarget<ImageView, T> = into(view)

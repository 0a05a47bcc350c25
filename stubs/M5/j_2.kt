// Stand-in for the minified Glide name M5.j_2: com.bumptech.glide.load.model.GlideUrl as the decompiled code extends
// it: c is getCacheKey (the key Glide's caches, equals and hashCode use; a subclass overrides c to change it) and d is
// toStringUrl. Everything else is the real GlideUrl.
package M5

import com.bumptech.glide.load.model.GlideUrl

open class j_2(url: String) : GlideUrl(url) {

    /** The cache key (GlideUrl.getCacheKey). */
    open fun c(): String = super.getCacheKey()

    final override fun getCacheKey(): String = c()

    /** The URL as given (GlideUrl.toStringUrl). */
    fun d(): String? = toStringUrl()
}

/*
 * Builds the cache key for Uri data: the Uri's text, plus the night-mode bits for android.resource
 * Uris, so light and dark versions of a resource are cached apart.
 */
package app.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

import coil.request.Options as LoadOptions

class UriKeyer : DataKeyer {
    override fun key(data: Any, options: LoadOptions): String {
        val uri = data as Uri
        // android.resource URIs also depend on the current night mode
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            uri.toString()
        }
    }
}

/*
 * Converts one input value into the form a later loading step uses. The conversion is chosen by
 * the integer type code fixed at construction, not by the runtime class of the data. Byte arrays
 * become a ByteBuffer, URLs become strings, file-like Uris become File objects, and resource ids
 * or name-based resource Uris become numeric android.resource Uris. Most inputs that cannot be
 * converted give null, but an unknown resource name throws.
 */
package app.image.mapping

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.util.h_2
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import coil.request.Options as MapperOptions

/**
 * The type code must match T, because each branch casts data unchecked and a mismatch throws
 * ClassCastException; codes other than 0 to 4 fall through to the string branch.
 */
internal class TypedMapper<T : Any>(
    private val type: Int,
) {
    fun map(
        data: T,
        options: MapperOptions,
    ): Any? {
        return when (type) {
            TYPE_BYTE_ARRAY -> {
                // Wraps the array without copying it, so later changes to the array show through
                // the buffer.
                ByteBuffer.wrap(data as ByteArray)
            }

            TYPE_FILE -> {
                val uri = data as Uri
                when {
                    h_2.c(uri) -> null
                    uri.scheme == null || uri.scheme == SCHEME_FILE -> {
                        // Only absolute paths with at least one segment map to a file.
                        uri.path?.takeIf { it.startsWith('/') && uri.pathSegments.firstOrNull() != null }
                            ?.let {
                                if (uri.scheme == SCHEME_FILE) {
                                    uri.path?.let { File(it) }
                                } else {
                                    File(uri.toString())
                                }
                            }
                    }

                    else -> null
                }
            }

            TYPE_JAVA_NET_URL -> {
                (data as HttpUrl).toString()
            }

            TYPE_RES_ID -> {
                with(options.context) {
                    val resId = (data as Number).toInt()

                    // The entry-name lookup only checks that the id exists in this context's
                    // resources; a missing id returns null instead of throwing.
                    val resName = try {
                        resources.getResourceEntryName(resId)
                    } catch (e: Resources.NotFoundException) {
                        return@map null
                    }
                    if (resName == null) {
                        return@map null
                    }

                    "$SCHEME_ANDROID_RESOURCE://$packageName/$resId".toUri()
                }
            }

            TYPE_RES_URI -> {
                val fromResUri = data as Uri

                if (
                    fromResUri.scheme != SCHEME_ANDROID_RESOURCE ||
                    fromResUri.authority.isNullOrBlank() ||
                    fromResUri.pathSegments.size != 2
                ) {
                    return@map null
                }

                val packageName = fromResUri.authority ?: ""
                val packageContext: Context = options.context
                val packageManager = packageContext.packageManager
                // Throws if the named package is not installed.
                val resources = packageManager.getResourcesForApplication(packageName)

                val type = fromResUri.pathSegments[0]
                val name = fromResUri.pathSegments[1]
                val id = resources.getIdentifier(name, type, packageName)

                // getIdentifier returns 0 for an unknown name, so this throws
                // IllegalStateException instead of returning null.
                if (id == 0) {
                    error("Invalid $SCHEME_ANDROID_RESOURCE URI: $fromResUri")
                }

                "$SCHEME_ANDROID_RESOURCE://$packageName/$id".toUri()
            }

            // Any other type maps a string.
            else -> {
                (data as String).toUri()
            }
        }
    }

    private companion object {
        const val TYPE_BYTE_ARRAY = 0
        const val TYPE_FILE = 1
        const val TYPE_JAVA_NET_URL = 2
        const val TYPE_RES_ID = 3
        const val TYPE_RES_URI = 4

        const val SCHEME_FILE = "file"
        const val SCHEME_ANDROID_RESOURCE = ContentResolver.SCHEME_ANDROID_RESOURCE
    }
}

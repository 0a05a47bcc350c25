/*
 * Streams an image from a content URI into an HTTP request without loading it fully.
 */
package com.evberio.heycalendar.feature.backgroundimages.data

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class UriRequestBody(
    private val uri: Uri,
    private val contentResolver: ContentResolver
) : RequestBody() {
    override fun contentType(): MediaType? = BackgroundImageConstants.imageMediaType

    override fun writeTo(sink: BufferedSink) {
        // If the resolver returns a null stream, nothing is written and the part is empty.
        contentResolver.openInputStream(uri)?.use { sink.writeAll(it.source()) }
    }

    /**
     * -1 marks the length as unknown, so the body is streamed.
     */
    override fun contentLength(): Long = -1
}

// Stand-in for the minified Okio name okio.internal.c_2: okio's internal path functions (-Path.kt). d(buffer,
// normalize) is Buffer.toPath(normalize): the buffer's text as a Path, read through the public String.toPath.
package okio.internal

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object c_2 {
    /** The path that the buffer's UTF-8 text names (the buffer is consumed), normalized when asked. */
    @JvmStatic
    fun d(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}

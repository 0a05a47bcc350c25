// Stand-in for the minified Sentry name io.sentry.instrumentation.file.a_2: FileIOSpanManager.FileIOCallable, one
// file operation that the file span measures.
package io.sentry.instrumentation.file

import java.io.IOException

interface a_2 {
    @Throws(IOException::class)
    fun call(): Any?
}

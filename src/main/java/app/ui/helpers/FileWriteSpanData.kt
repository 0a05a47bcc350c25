package app.ui.helpers

import io.sentry.N
import io.sentry.SentryOptions
import java.io.File
import java.io.FileOutputStream

/**
 * What a measured file write starts from: the file, the span that measures it (null without an
 * active span), the stream the bytes go through and the Sentry options.
 */
class FileWriteSpanData(
    val file: File,
    val span: N?,
    val delegate: FileOutputStream,
    val options: SentryOptions,
)

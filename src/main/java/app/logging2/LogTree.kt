/*
 * Base class for log outputs. Subclasses supply logMessage as the only sink, and the shared
 * prepareLog turns a format string, its arguments and an optional throwable into the single text
 * handed to that sink. Every level entry point is abstract, so each subclass decides how to route
 * levels.
 */
package app.logging2

import java.io.PrintWriter
import java.io.StringWriter

internal abstract class LogTree {
    /**
     * Holds a tag per thread. prepareLog reads it and clears it, so a value applies to at most one
     * log call on that thread.
     */
    private val tag = ThreadLocal<String>()

    abstract fun logMessage(tag: String?, message: String)

    // Formats the message, appends the stack trace if there is one, and passes the result on.
    fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        val tag = tag.get()
        if (tag != null) this.tag.remove()

        var message = message
        if (message != null && message.isNotEmpty()) {
            // Formatting runs only when args exist, so a message containing a lone % and no args
            // is passed through as is instead of throwing.
            if (args.isNotEmpty()) message = String.format(message, *args)
            if (t != null) {
                // The stack trace is appended after a newline, so message and trace arrive as one
                // string.
                val stringWriter = StringWriter(256)
                val printWriter = PrintWriter(stringWriter, false)
                t.printStackTrace(printWriter)
                printWriter.flush()
                message += "\n$stringWriter"
            }
        } else {
            // With a null or empty message and no throwable nothing is logged. With a throwable,
            // its stack trace alone becomes the message.
            if (t == null) return
            val stringWriter = StringWriter(256)
            val printWriter = PrintWriter(stringWriter, false)
            t.printStackTrace(printWriter)
            printWriter.flush()
            message = stringWriter.toString()
        }
        // tag is null when none was set for this thread.
        logMessage(tag, message)
    }

    abstract fun logVerbose(message: String?, vararg args: Any?)

    abstract fun logVerboseWithThrowable(
        tag: Throwable?, message: String?, vararg args: Any?
    )

    abstract fun logDebug(message: String?, vararg args: Any?)

    abstract fun logThrowable(tag: Throwable?)

    abstract fun logInfoWithThrowable(
        tag: Throwable?, message: String?, vararg args: Any?
    )

    abstract fun logInfo(message: String?, vararg args: Any?)

    abstract fun logSecurityError(tag: SecurityException?, vararg args: Any?)

    abstract fun logWarn(message: String?, vararg args: Any?)

    abstract fun logError(message: String?, vararg args: Any?)

    abstract fun logErrorWithThrowable(
        tag: Throwable?, message: String?, vararg args: Any?
    )
}

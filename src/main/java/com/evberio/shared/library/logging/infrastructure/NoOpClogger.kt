/*
 * A LogSink that drops every message and reports logging as disabled.
 */
package com.evberio.shared.library.logging.infrastructure

public class NoOpClogger : LogSink {
    override fun logPublicly(level: ClogLevel, tag: String?, message: String) {}
    override fun logLocally(level: ClogLevel, tag: String?, message: String) {}
    override fun isEnabled(): Boolean = false
}

package com.evberio.shared.library.logging.infrastructure

import org.slf4j.helpers.c_2

/**
 * Logs the text [message] builds at [level] under the log tag of this object (its class name); the
 * text is built only when the log is enabled.
 */
inline fun Any.log(level: ClogLevel, message: () -> String) {
    val sink = LogHub.sink
    if (sink.isEnabled()) {
        sink.log(level, c_2.I(this), message())
    }
}

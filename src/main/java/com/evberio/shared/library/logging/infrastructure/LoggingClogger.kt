/*
 * Sends log messages to two places: public messages get a timestamp, are inserted through the
 * repository's DAO on a background IO coroutine, and are also printed to Logcat when enabled.
 * Local messages go only to Logcat.
 */
package com.evberio.shared.library.logging.infrastructure

import android.util.Log
import com.evberio.shared.library.logging.data.LogEntry
import com.evberio.shared.library.logging.data.PublicLogRepository
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Writes log levels [ClogLevel.V] and up to SQLite and optionally to Logcat.
 */
internal class LoggingClogger(
    private val repository: PublicLogRepository,
    private val logcatEnabled: Boolean
) : LogSink {
    /**
     * SupervisorJob keeps one failed insert from cancelling the scope and every later insert.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun logPublicly(level: ClogLevel, tag: String?, message: String) {
        // The time is read before launch, so the entry records when the call was made, not when
        // the IO thread runs the insert.
        val timestamp = Instant.now()
        scope.launch {
            repository.logDao.insert(
                logEntry = LogEntry(
                    timestamp = timestamp,
                    level = level,
                    tag = tag.orEmpty(),
                    message = message,
                )
            )
        }
        if (isEnabled()) {
            Log.println(level.logcatLevel, tag, message)
        }
    }

    override fun logLocally(level: ClogLevel, tag: String?, message: String) {
        Log.println(level.logcatLevel, tag, message)
    }

    override fun isEnabled(): Boolean = logcatEnabled
}

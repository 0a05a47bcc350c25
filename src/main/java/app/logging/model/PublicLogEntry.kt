/*
 * Immutable value for one log record, holding its id, time, level, tag and message.
 */
package app.logging.model

import com.evberio.shared.library.logging.infrastructure.ClogLevel
import java.time.Instant

data class PublicLogEntry(
    val id: Long,
    val timestamp: Instant,
    val level: ClogLevel,
    val tag: String,
    val message: String,
)

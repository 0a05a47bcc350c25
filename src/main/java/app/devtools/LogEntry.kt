/*
 * One log line: a numeric id, its level and an annotated message.
 */
package app.devtools

import app.devtools.UiLogsState.LogLevel
import text.rep.AnnotatedTextRep

data class LogEntry(
    val id: Long,
    val level: LogLevel,
    val message: AnnotatedTextRep
)

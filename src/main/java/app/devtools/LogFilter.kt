/*
 * Criteria for filtering logs; with no arguments it uses Verbose level, empty search text and the
 * TagAndMessage target.
 */
package app.devtools

import app.devtools.UiLogsState.LogLevel
import app.devtools.UiLogsState.SearchTarget
import text.rep.LiteralTextRep
import text.rep.SearchText

data class LogFilter(
    val minLogLevel: LogLevel = LogLevel.Verbose,
    val searchText: SearchText = LiteralTextRep(""),
    val searchTarget: SearchTarget = SearchTarget.TagAndMessage
)

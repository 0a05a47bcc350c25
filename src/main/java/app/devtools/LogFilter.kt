package app.devtools

import com.evberio.shared.feature.devtools.model.UiLogsState.LogLevel
import com.evberio.shared.feature.devtools.model.UiLogsState.SearchTarget
import text.rep.SearchText

/**
 * By default the minimum level is Verbose and search covers tag and message.
 */
data class LogFilter(
    val minLogLevel: LogLevel = LogLevel.Verbose,
    val searchText: SearchText = androidx.transition.s_2.O(""),
    val searchTarget: SearchTarget = SearchTarget.TagAndMessage
)

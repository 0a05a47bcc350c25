package app.devtools

import app.error.UiError
import app.error.UiState

/**
 * Defaults to the default LogFilter, no entries, not loading and no error. The lists default to
 * empty, so a fresh state holds no logs and no filters.
 */
data class UiLogsState(
    override val loading: Boolean = false,
    override val error: UiError? = null,
    val filter: LogFilter = LogFilter(),
    val entries: List<LogEntry> = emptyList(),
    val items: List<Log> = emptyList(),
    val filters: List<Filter> = emptyList(),
) : UiState {
    data class Log(
        val id: Long,
        val level: LogLevel,
        val tag: String,
        val message: String,
        val stacktrace: String,
        val timestamp : Long,
    )

    data class Filter(
        val tag: String,
        val message: String,
        val level: LogLevel,
    )

    /**
     * Declared from least to most severe, so enum ordinal comparisons follow severity.
     */
    enum class LogLevel { Verbose, Debug, Info, Warning, Error }

    enum class SearchTarget { TagAndMessage, Tag, Message }
}

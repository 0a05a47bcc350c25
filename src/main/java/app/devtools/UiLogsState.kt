package app.devtools

/**
 * Both lists default to empty, so a fresh state holds no logs and no filters.
 */
data class UiLogsState(
    val items: List<Log> = emptyList(),
    val filters: List<Filter> = emptyList(),
) {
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

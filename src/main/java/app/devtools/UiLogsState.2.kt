package app.devtools

import app.error.UiError
import app.error.UiState

/**
 * Defaults to the default LogFilter, no entries, not loading and no error.
 */
data class UiLogsState(
    override val loading: Boolean = false,
    override val error: UiError? = null,
    val filter: LogFilter = LogFilter(),
    val entries: List<LogEntry> = emptyList()
) : UiState

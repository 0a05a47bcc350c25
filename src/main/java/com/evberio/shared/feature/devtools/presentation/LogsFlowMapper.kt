/*
 * Turns a sync status carrying an optional filter and log list into one UiLogsState per emission
 * and passes it to the wrapped collector. A running status sets loading; data is read only from an
 * idle status, and each missing piece falls back to a default filter or an empty list. Each entry
 * becomes one line with a bold header of time, level initial and tag, followed by the message in
 * normal weight.
 */
package com.evberio.shared.feature.devtools.presentation

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.devtools.UiLogsState.SearchTarget
import app.devtools.LogEntry
import app.devtools.LogFilter
import app.devtools.UiLogsState
import kotlinx.coroutines.flow.FlowCollector
import app.logging.model.PublicLogEntry
import app.logging.model.LogFilter as PublicLogFilterState
import com.evberio.shared.library.logging.model.SearchTarget as PublicLogSearchTarget
import com.evberio.shared.feature.devtools.presentation.LogLevelMapping.TIME_FORMATTER
import com.evberio.shared.feature.devtools.presentation.LogLevelMapping.toUiLogLevel
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import sync.SyncStatus
import text.rep.AnnotatedTextRep
import text.rep.LiteralTextRep
import java.time.ZoneId

// Maps the current log filter and log entries into the UI logs state.
class LogsFlowMapper(
    private val upstream: FlowCollector<UiLogsState>,
) : FlowCollector<SyncStatus<Pair<PublicLogFilterState?, List<PublicLogEntry>?>?>> {
    /**
     * A null pair, filter or list never fails here; each becomes its default, so each call
     * forwards exactly one state.
     */
    override suspend fun emit(value: SyncStatus<Pair<PublicLogFilterState?, List<PublicLogEntry>?>?>) {
        // Every status other than running, idle included, reports loading as false.
        val isBuffering = value is SyncRunningStatus
        val filter =
            (value as? SyncIdleStatus)
                ?.data
                ?.first
                ?.let { filterState ->
                    LogFilter(
                        minLogLevel =
                            toUiLogLevel(filterState.minLogLevel),
                        searchText = LiteralTextRep(filterState.searchText),
                        searchTarget =
                            when (filterState.searchTarget) {
                                // Each public search target maps to the UI target of the same
                                // name.
                                PublicLogSearchTarget.TagAndMessage ->
                                    SearchTarget.TagAndMessage
                                PublicLogSearchTarget.Tag -> SearchTarget.Tag
                                PublicLogSearchTarget.Message -> SearchTarget.Message
                            },
                    )
                }
                ?: LogFilter()

        // During a running status the list is empty, even if an earlier idle status carried
        // entries.
        val logs =
            (value as? SyncIdleStatus)
                ?.data
                ?.second
                ?.map { log ->
                    val level = toUiLogLevel(log.level)

                    val text =
                        buildAnnotatedString {
                            // For a level whose name starts with E and tag Sync, the header reads
                            // "<time> E [Sync]: ".
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // The time is shown in the device's default zone, so one entry
                                // reads differently across zones.
                                append(
                                    String.format(
                                        "%s %s [%s]: ",
                                        TIME_FORMATTER.format(log.timestamp.atZone(ZoneId.systemDefault())),
                                        log.level.name.take(1),
                                        log.tag,
                                    ),
                                )
                            }
                            // Appended after the styled block closes, so the message stays regular
                            // weight.
                            append(log.message)
                        }

                    LogEntry(
                        id = log.id,
                        level = level,
                        message = AnnotatedTextRep(text),
                    )
                }
                ?: emptyList()

        upstream.emit(
            UiLogsState(
                loading = isBuffering,
                filter = filter,
                entries = logs,
            ),
        )
    }
}

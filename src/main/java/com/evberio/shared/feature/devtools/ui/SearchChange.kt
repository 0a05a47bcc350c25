/*
 * Converts the UI search target to the logging SearchTarget and writes it, with the search text,
 * into the log repository's filter.
 */
package com.evberio.shared.feature.devtools.ui

import app.devtools.UiLogsState
import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.library.logging.model.SearchTarget
import kotlinx.coroutines.flow.update

internal class SearchChange(private val viewModel: LogsViewModel) : Function2<String, UiLogsState.SearchTarget, Unit> {
    override fun invoke(text: String, target: UiLogsState.SearchTarget) {
        // Each of the three UI targets maps to the logging target with the same name.
        val searchTarget = when(target) {
            UiLogsState.SearchTarget.TagAndMessage -> SearchTarget.TagAndMessage
            UiLogsState.SearchTarget.Tag -> SearchTarget.Tag
            UiLogsState.SearchTarget.Message -> SearchTarget.Message
        }
        // A single update sets both fields together, and any other filter field, such as
        // minLogLevel, is kept.
        viewModel.logRepository.filter.update {
            it.copy(
                searchText = text,
                searchTarget = searchTarget
            )
        }
    }
}

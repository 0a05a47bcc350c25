/*
 * Maps the level picked in the UI to a ClogLevel and stores it as the minimum level in the log
 * repository's filter.
 */
package com.evberio.shared.feature.devtools.ui

import app.devtools.UiLogsState
import com.evberio.shared.feature.devtools.presentation.LogsViewModel
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import kotlinx.coroutines.flow.update

internal class MinLogLevelChange(private val viewModel: LogsViewModel) : Function1<UiLogsState.LogLevel, Unit> {
    override fun invoke(level: UiLogsState.LogLevel) {
        val clogLevel = level.run {
            // The when covers all five UI levels with no else branch. For example, Warning becomes
            // ClogLevel.W.
            when (this) {
                UiLogsState.LogLevel.Verbose -> ClogLevel.V
                UiLogsState.LogLevel.Debug -> ClogLevel.D
                UiLogsState.LogLevel.Info -> ClogLevel.I
                UiLogsState.LogLevel.Warning -> ClogLevel.W
                UiLogsState.LogLevel.Error -> ClogLevel.E
            }
        }
        // Only minLogLevel changes in the copy, so other filter fields such as the search text are
        // kept.
        viewModel.logRepository.filter.update { it.copy(minLogLevel = clogLevel) }
    }
}

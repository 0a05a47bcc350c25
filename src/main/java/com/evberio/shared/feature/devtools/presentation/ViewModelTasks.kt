package com.evberio.shared.feature.devtools.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies the Java view models launch under their compiler-made names; the
 * continuation they are built with is not used, since each is started fresh by launch.
 */

/** Keeps the logs state on the stored entries. */
internal class `LogsViewModel$1`(
    private val viewModel: LogsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeLogs()
}

/** Shares all stored entries as a file. */
internal class `LogsViewModel$onExportAll$1`(
    private val viewModel: LogsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.exportAllLogs()
}

/** Keeps the minimized state on whether every setting is at its default. */
internal class `MinimizedViewModel$1`(
    private val viewModel: MinimizedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeSettings()
}

/** Keeps the overview rows on the settings. */
internal class `OverviewViewModel$1`(
    private val viewModel: OverviewViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeSettings()
}

/** Keeps the settings rows on the settings. */
internal class `SettingsViewModel$1`(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeSettings()
}

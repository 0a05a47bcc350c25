package com.evberio.shared.feature.devtools.presentation

/**
 * Any exception from exportAll reaches the caller, since nothing is caught here.
 */
internal suspend fun LogsViewModel.exportAllLogs() {
    logRepository.exportAll()
}

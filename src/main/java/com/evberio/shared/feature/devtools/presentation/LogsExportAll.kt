package com.evberio.shared.feature.devtools.presentation

import com.evberio.shared.library.logging.data.exportAll

/**
 * Any exception from exportAll reaches the caller, since nothing is caught here.
 */
internal suspend fun LogsViewModel.exportAllLogs() {
    logRepository.exportAll()
}

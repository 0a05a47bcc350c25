package com.evberio.heycalendar.feature.settings.presentation

/**
 * Suspends until exportAll returns. Any exception it throws reaches the caller uncaught.
 */
internal suspend fun SettingsViewModel.exportLogsNow() {
  logger.exportAll()
}

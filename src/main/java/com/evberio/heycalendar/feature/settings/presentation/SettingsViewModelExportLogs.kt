/*
 * Forwards a log export request to the view model's logger via exportAll.
 */
package com.evberio.heycalendar.feature.settings.presentation

import com.evberio.shared.library.logging.data.exportAll

internal suspend fun SettingsViewModel.exportLogsNow() {
  logger.exportAll()
}

/*
 * Maps each ongoing time track value to the notification: a non-null track is shown through the
 * notifier, and null cancels the notification. On the hide path, the verbose log line is written
 * only when the logger reports it is enabled.
 */
package com.evberio.heycalendar.feature.timetracking.system

import app.calendar.event.OngoingTimeTrack
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import kotlinx.coroutines.flow.FlowCollector

internal class OngoingTimeTrackObserver(
  private val manager: OngoingTimeTrackNotificationManager
) : FlowCollector<OngoingTimeTrack?> {
  override suspend fun emit(value: OngoingTimeTrack?) {
    when (value) {
      null -> {
        val notifier = manager.notifier
        val logger = LogHub.logger
        if (logger.isEnabled()) {
          logger.write(ClogLevel.V, org.slf4j.helpers.c_2.I(notifier), "Hiding time tracking notification")
        }
        // Cancels the ongoing time track notification
        notifier.notificationManager.cancel(null, -777777)
      }
      else -> manager.notifier.show(value)
    }
  }
}

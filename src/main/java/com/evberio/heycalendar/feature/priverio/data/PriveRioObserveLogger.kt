/*
 * Logs, at debug level, the first and last dates of a calendar carried by an idle sync status, and
 * ignores every other status.
 */
package com.evberio.heycalendar.feature.priverio.data

import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import sync.SyncIdleStatus
import sync.SyncStatus
import app.calendar.event.MergedCalendar

// Logs the date range of each loaded calendar
public suspend fun PriveRioDataRepository.map(it: SyncStatus<*>): Unit {
      if (it is SyncIdleStatus) {
        val calendar = it.data as MergedCalendar;
        // Each safe call yields null for missing weeks or days, so an empty calendar logs as
        // "null..null".
        val dateRange = "${calendar.weeks.firstOrNull()?.days?.firstOrNull()?.date}..${calendar.weeks.lastOrNull()?.days?.lastOrNull()?.date}";
        val logger = LogHub.logger;
        if (logger.isEnabled()) {
          logger.log(ClogLevel.D, org.slf4j.helpers.c_2.I(this), "Loaded calendar: $dateRange");
        }
      }
    };

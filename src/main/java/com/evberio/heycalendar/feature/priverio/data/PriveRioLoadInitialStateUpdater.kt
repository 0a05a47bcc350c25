package com.evberio.heycalendar.feature.priverio.data

import app.calendar.event.MergedCalendar
import sync.SyncIdleStatus

// Publishes each loaded calendar as the current state
public suspend fun PriveRioDataRepository.emit(calendar: MergedCalendar): Unit {
      // Every loaded calendar is wrapped as SyncIdleStatus before it reaches state.
      val emitter = state;
      emitter.emit(SyncIdleStatus(calendar));
    };

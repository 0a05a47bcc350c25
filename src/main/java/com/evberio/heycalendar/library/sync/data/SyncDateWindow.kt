package com.evberio.heycalendar.library.sync.data

import app.di.DevicePerformanceClass
import java.time.LocalDate

class SyncDateWindow(private val featureFlags: DevicePerformanceClass) {

    companion object {

        /**
         * Create the range for operating sync: from one year before
         * today to two or three years after it, depending on the
         * device performance class
         */
        fun SyncDateWindow.createDateWindow(): ClosedRange<LocalDate> {
            val today = LocalDate.now()
            // High-performance devices sync one more year ahead, so the window spans four years
            // instead of three, one of them before today.
            val endYearBump = if(featureFlags.isHighPerformance())
                3L else 2L
            val start = today.minusYears(1)
            val end = today.plusYears(endYearBump)
            return start..end
        }

    }

}

/*
 * Holds one calendar day together with its Instant window, as an immutable value with field-based
 * equality, hashing and text. Both fields must be non-null, because equals, hashCode and toString
 * call methods on them.
 */
package com.evberio.heycalendar.library.mergedcalendar.data;

import java.time.Instant;
import java.time.LocalDate;

import T6.d_2;

public final class DayBoundaries {
    public final d_2<Instant> dateTimeWindow;
    public final LocalDate day;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayBoundaries)) {
            return false;
        }
        DayBoundaries other = (DayBoundaries)o;
        LocalDate day = other.day;
        if (!this.day.equals(day)) {
            return false;
        }
        if (!dateTimeWindow.equals(other.dateTimeWindow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the day first. For example, a day hash of 5 and a window hash of 7 give 5*31+7 =
        // 162.
        int result = day.hashCode() * 31;
        return dateTimeWindow.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The window is printed inside an InstantOneDayWindow label, which has no matching type
        // here.
        String dateTimeWindowText = "InstantOneDayWindow(window=" + dateTimeWindow + ")";
        return "DayBoundaries(day=" + day + ", dateTimeWindow=" + dateTimeWindowText + ")";
    }

    public DayBoundaries(LocalDate day, d_2<Instant> dateTimeWindow) {
        super();
        this.day = day;
        this.dateTimeWindow = dateTimeWindow;
    }
}

/*
 * Describes one week as a LocalDate window for all-day items, an Instant window for timed items,
 * and a list of per-day DayBoundaries. equals, hashCode and toString all use these three fields,
 * with the list compared after the two windows.
 */
package com.evberio.heycalendar.library.mergedcalendar.data;

import androidx.compose.foundation.text.m_2;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;

import T6.d_2;

public final class WeekBoundaries {
    public final d_2<LocalDate> allDayWindow;
    /**
     * The constructor stores the caller's list itself. Any later change to the list also changes
     * equals and hashCode results.
     */
    public final ArrayList<DayBoundaries> daysBoundaries;
    public final d_2<Instant> dateTimeWindow;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeekBoundaries)) {
            return false;
        }
        WeekBoundaries other = (WeekBoundaries)o;
        d_2<LocalDate> allDayWindow = other.allDayWindow;
        if (!this.allDayWindow.equals(allDayWindow)) {
            return false;
        }
        if (!dateTimeWindow.equals(other.dateTimeWindow)) {
            return false;
        }
        // ArrayList equality depends on order and uses DayBoundaries.equals on each element, so
        // the same days in another order count as different.
        if (!daysBoundaries.equals(other.daysBoundaries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = allDayWindow.hashCode() * 31;
        // For example, with hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        int result2 = (dateTimeWindow.hashCode() + result) * 31;
        return daysBoundaries.hashCode() + result2;
    }

    @Override
    public final String toString() {
        String allDayWindowText = "LocalDateOneWeekWindow(window=" + allDayWindow + ")";
        String dateTimeWindowText = "InstantOneWeekWindow(window=" + dateTimeWindow + ")";
        // Both windows are wrapped in labels, LocalDateOneWeekWindow and InstantOneWeekWindow,
        // before the list is appended.
        StringBuilder sb = m_2.u("WeekBoundaries(allDayWindow=", allDayWindowText, ", dateTimeWindow=", dateTimeWindowText, ", daysBoundaries=");
        sb.append(daysBoundaries);
        sb.append(")");
        return sb.toString();
    }

    public WeekBoundaries(d_2<LocalDate> allDayWindow, d_2<Instant> dateTimeWindow, ArrayList<DayBoundaries> daysBoundaries) {
        super();
        this.allDayWindow = allDayWindow;
        this.dateTimeWindow = dateTimeWindow;
        this.daysBoundaries = daysBoundaries;
    }
}

/*
 * Wraps DayActionSlots.START_TIME_TRACK_ICON in a_2 once when the class loads, with the number
 * 326006186 and false.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public abstract class DayTimeTrackComposables {
    public static final androidx.compose.runtime.internal.a_2 startTimeTrackIcon;

    static {
        DayActionSlots icon = DayActionSlots.START_TIME_TRACK_ICON;
        startTimeTrackIcon = new androidx.compose.runtime.internal.a_2(326006186, icon, false);
    }
}

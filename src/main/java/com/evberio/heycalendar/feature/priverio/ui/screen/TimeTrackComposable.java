/*
 * Exposes one static a_2 instance built from a fixed integer key and
 * CalendarHeaderActionLambda.TIME_TRACK_BUTTON.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class TimeTrackComposable {
    public static final androidx.compose.runtime.internal.a_2 timeTrack = new androidx.compose.runtime.internal.a_2(
            -1471705589, CalendarHeaderActionLambda.TIME_TRACK_BUTTON, false);
}

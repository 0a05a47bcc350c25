/*
 * Exposes two static a_2 instances, each with its own fixed integer key, wrapping the
 * previous-year and next-year arrow cases of CalendarHeaderActionLambda.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class YearArrowComposables {
    public static final androidx.compose.runtime.internal.a_2 previousYear = new androidx.compose.runtime.internal.a_2(
            -1736463505, CalendarHeaderActionLambda.PREVIOUS_YEAR_BUTTON, false);
    public static final androidx.compose.runtime.internal.a_2 nextYear = new androidx.compose.runtime.internal.a_2(
            1416832806, CalendarHeaderActionLambda.NEXT_YEAR_BUTTON, false);
}

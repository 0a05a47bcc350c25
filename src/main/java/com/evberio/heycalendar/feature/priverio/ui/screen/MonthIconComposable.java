/*
 * Exposes one static a_2 instance built from a fixed integer key and
 * CalendarHeaderActionLambda.MONTH_NAVIGATION_BUTTON.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class MonthIconComposable {
    public static final androidx.compose.runtime.internal.a_2 monthIcon = new androidx.compose.runtime.internal.a_2(
            416359693, CalendarHeaderActionLambda.MONTH_NAVIGATION_BUTTON, false);
}

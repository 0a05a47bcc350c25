/*
 * Exposes one static a_2 instance built from a fixed integer key and
 * CalendarSlotLambda.YEAR_HEADER.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class YearHeaderComposable {
    public static final androidx.compose.runtime.internal.a_2 yearHeader = new androidx.compose.runtime.internal.a_2(
            -1736311130, CalendarSlotLambda.YEAR_HEADER, false);
}

/*
 * Builds contentSlot once when the class loads by wrapping DayCellContentFactory.visibilityContent
 * in a_2 with the number 1716763415.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public abstract class DayContentComposables {
    public static final androidx.compose.runtime.internal.a_2 contentSlot;

    static {
        DayCellContentFactory slot = DayCellContentFactory.visibilityContent;
        contentSlot = new androidx.compose.runtime.internal.a_2(1716763415, slot, false);
    }
}

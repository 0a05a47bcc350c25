/*
 * Wraps the previous-day, next-day and context-menu icon instances of DayActionSlots in a_2
 * objects when the class loads, each with its own fixed number and false. Drawing through these
 * fields therefore runs DayActionSlots kinds 4, 5 and 6.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public abstract class DayToolbarComposables {
    public static final androidx.compose.runtime.internal.a_2 previousDayIcon;
    public static final androidx.compose.runtime.internal.a_2 nextDayIcon;
    public static final androidx.compose.runtime.internal.a_2 contextMenuIcon;

    static {
        DayActionSlots previous = DayActionSlots.PREVIOUS_DAY_ICON;
        previousDayIcon = new androidx.compose.runtime.internal.a_2(1871624059, previous, false);
        DayActionSlots next = DayActionSlots.NEXT_DAY_ICON;
        nextDayIcon = new androidx.compose.runtime.internal.a_2(610171570, next, false);
        DayActionSlots contextMenu = DayActionSlots.CONTEXT_MENU_ICON;
        contextMenuIcon = new androidx.compose.runtime.internal.a_2(-1299386239, contextMenu, false);
    }
}

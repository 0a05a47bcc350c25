/*
 * Holds two static values built once at class load, each wrapping one shared
 * EventDetailActionContent instance: HIDE_ACTION for hideActionContent and EDIT_ACTION for
 * editActionContent.
 */
package com.evberio.heycalendar.feature.eventdetail.ui;

public abstract class EventDetailComposables {
    public static final androidx.compose.runtime.internal.a_2 editActionContent;
    public static final androidx.compose.runtime.internal.a_2 hideActionContent;

    static {
        EventDetailActionContent eventDetailActionContent = EventDetailActionContent.HIDE_ACTION;
        hideActionContent = new androidx.compose.runtime.internal.a_2(1744644011, eventDetailActionContent, false);
        EventDetailActionContent eventDetailActionContent2 = EventDetailActionContent.EDIT_ACTION;
        editActionContent = new androidx.compose.runtime.internal.a_2(-90341918, eventDetailActionContent2, false);
    }
}

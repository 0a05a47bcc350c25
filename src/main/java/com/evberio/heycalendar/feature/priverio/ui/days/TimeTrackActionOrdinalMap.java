/*
 * Builds, once when the class loads, a table indexed by UiTimeTrackAction ordinal: Start maps to
 * 1, Stop to 2, and any other constant stays 0.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;

public abstract class TimeTrackActionOrdinalMap {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiTimeTrackAction;

    static {
        int[] mapping = new int[UiTimeTrackAction.values().length];
        // If the constant is missing from the enum at run time, the NoSuchFieldError is caught and
        // that slot stays 0.
        try {
            mapping[UiTimeTrackAction.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UiTimeTrackAction.Stop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiTimeTrackAction = mapping;
    }
}

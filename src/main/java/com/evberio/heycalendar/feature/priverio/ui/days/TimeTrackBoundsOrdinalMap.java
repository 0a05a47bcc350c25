/*
 * Builds, once when the class loads, a table indexed by UiTimeTrackBounds ordinal that gives case
 * numbers: None 1, StartsEnds 2, Starts 3, Ends 4, and 0 for any constant not listed. Slots are
 * filled by ordinal, so the mapping stays correct if the enum's declaration order changes.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds;

public abstract class TimeTrackBoundsOrdinalMap {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiTimeTrackBounds;

    static {
        int[] mapping = new int[UiTimeTrackBounds.values().length];
        // Each lookup is guarded on its own, so a missing constant leaves only its own slot at 0.
        try {
            mapping[UiTimeTrackBounds.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UiTimeTrackBounds.StartsEnds.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UiTimeTrackBounds.Starts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UiTimeTrackBounds.Ends.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiTimeTrackBounds = mapping;
    }
}

/*
 * Builds once, at class load, a table indexed by GridDragState ordinal: Collapsed maps to 1,
 * Expanded to 2, and any other constant keeps 0.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class GridDragStateMappings {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$ui$screen$GridDragState;

    static {
        int[] mapping = new int[GridDragState.values().length];
        // Each entry has its own try, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[GridDragState.Collapsed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridDragState.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$ui$screen$GridDragState = mapping;
    }
}

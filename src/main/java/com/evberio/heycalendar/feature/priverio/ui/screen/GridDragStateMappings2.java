/*
 * Maps each GridDragState ordinal to a switch case number: Collapsed to 1, Expanded to 2 and any
 * other constant to 0. A constant missing at run time is caught by the NoSuchFieldError handler,
 * which leaves its slot at 0.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class GridDragStateMappings2 {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$ui$screen$GridDragState;

    static {
        int[] iArr = new int[GridDragState.values().length];
        try {
            iArr[GridDragState.Collapsed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GridDragState.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$ui$screen$GridDragState = iArr;
    }
}

/*
 * Builds a table once, when the class loads, from UiMonthTitle.ScrollDirection ordinals to case
 * numbers: Horizontal maps to 1 and Vertical to 2.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import com.evberio.heycalendar.feature.priverio.model.UiMonthTitle;

public abstract class ScrollDirectionSwitchMap {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiMonthTitle$ScrollDirection;

    static {
        // Entries for any other constant stay 0. A constant missing from the enum is skipped
        // through the caught NoSuchFieldError instead of failing the class load.
        int[] iArr = new int[UiMonthTitle.ScrollDirection.values().length];
        try {
            iArr[UiMonthTitle.ScrollDirection.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UiMonthTitle.ScrollDirection.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiMonthTitle$ScrollDirection = iArr;
    }
}

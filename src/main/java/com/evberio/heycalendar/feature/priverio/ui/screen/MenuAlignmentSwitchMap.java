/*
 * Maps MenuAlignment ordinals to case numbers once, at class load: Top maps to 1, Bottom to 2, and
 * any other constant to 0.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public abstract class MenuAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$ui$screen$MenuAlignment;

    static {
        // If Top or Bottom no longer exists, the caught NoSuchFieldError leaves that entry at 0
        // instead of failing the class load.
        int[] iArr = new int[MenuAlignment.values().length];
        try {
            iArr[MenuAlignment.Top.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MenuAlignment.Bottom.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$ui$screen$MenuAlignment = iArr;
    }
}

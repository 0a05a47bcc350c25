/*
 * Builds a lookup table once, when the class loads, from each UiBackgroundImageAction ordinal to a
 * small case number. Upload maps to 1 and Remove maps to 2.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction;

public abstract class BackgroundImageActionSwitchMap {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiBackgroundImageAction;

    static {
        // The array is sized by the current constant count, so any constant not set below stays 0.
        // If Upload or Remove is missing, the caught NoSuchFieldError skips that entry.
        int[] iArr = new int[UiBackgroundImageAction.values().length];
        try {
            iArr[UiBackgroundImageAction.Upload.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UiBackgroundImageAction.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$basecamp$heycalendar$feature$priverio$model$UiBackgroundImageAction = iArr;
    }
}

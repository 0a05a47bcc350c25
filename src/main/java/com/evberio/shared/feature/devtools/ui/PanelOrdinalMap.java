/*
 * Builds at class load an int table mapping each UiDevToolsState.Panel ordinal to a fixed number:
 * Minimized 1, Overview 2, Settings 3, Logs 4.
 */
package com.evberio.shared.feature.devtools.ui;

import app.devtools.UiDevToolsState;

public abstract class PanelOrdinalMap {
    public static final int[] $SwitchMap$com$basecamp$shared$feature$devtools$model$UiDevToolsState$Panel;

    static {
        // Slots for constants not listed keep 0, and a listed constant missing at run time is
        // skipped by its NoSuchFieldError catch.
        int[] map = new int[UiDevToolsState.Panel.values().length];
        try {
            map[UiDevToolsState.Panel.Minimized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UiDevToolsState.Panel.Overview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UiDevToolsState.Panel.Settings.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UiDevToolsState.Panel.Logs.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$shared$feature$devtools$model$UiDevToolsState$Panel = map;
    }
}

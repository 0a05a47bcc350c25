/*
 * Builds two int tables at class load that map each UiLogsState.LogLevel and SearchTarget ordinal
 * to a fixed 1-based number, so callers can index by ordinal.
 */
package com.evberio.shared.feature.devtools.ui;

import app.devtools.UiLogsState;

public abstract class LogsOrdinalMap {
    public static final int[] $SwitchMap$com$basecamp$shared$feature$devtools$model$UiLogsState$LogLevel;
    public static final int[] $SwitchMap$com$basecamp$shared$feature$devtools$model$UiLogsState$SearchTarget;

    static {
        // Sized by values().length, so any constant not listed below keeps 0 in its slot; e.g.
        // Warning maps to 4 whatever its ordinal is.
        int[] levelMap = new int[UiLogsState.LogLevel.values().length];
        // Each try catches NoSuchFieldError: if a listed constant is absent at run time, its slot
        // stays 0 instead of class initialization failing.
        try {
            levelMap[UiLogsState.LogLevel.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UiLogsState.LogLevel.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UiLogsState.LogLevel.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UiLogsState.LogLevel.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[UiLogsState.LogLevel.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$shared$feature$devtools$model$UiLogsState$LogLevel = levelMap;
        int[] targetMap = new int[UiLogsState.SearchTarget.values().length];
        try {
            targetMap[UiLogsState.SearchTarget.TagAndMessage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetMap[UiLogsState.SearchTarget.Tag.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetMap[UiLogsState.SearchTarget.Message.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$shared$feature$devtools$model$UiLogsState$SearchTarget = targetMap;
    }
}

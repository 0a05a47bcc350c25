/*
 * Builds a table, indexed by each WebView console message level's ordinal, that maps ERROR to case
 * 1 and WARNING to case 2; every other level stays 0.
 */
package com.evberio.heycalendar.feature.web.ui;

import android.webkit.ConsoleMessage;

public abstract class ConsoleMessageLevelMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] iArr = new int[ConsoleMessage.MessageLevel.values().length];
        // Each entry is set in its own try block, so a level missing from the runtime enum only
        // leaves its slot at 0 instead of failing class setup.
        try {
            iArr[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = iArr;
    }
}

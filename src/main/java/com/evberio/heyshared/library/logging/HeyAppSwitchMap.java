/*
 * Builds a lookup table once, at class load, from each HeyApp ordinal to a switch case number:
 * Calendar maps to 1 and Email maps to 2.
 */
package com.evberio.heyshared.library.logging;

import com.evberio.heyshared.library.models.build.HeyApp;

/**
 * Maps HeyApp ordinals to switch case indices.
 */
public abstract class HeyAppSwitchMap {
    public static final int[] $SwitchMap$com$basecamp$heyshared$library$models$build$HeyApp;

    static {
        int[] cases = new int[HeyApp.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
            cases[HeyApp.Calendar.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[HeyApp.Email.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$heyshared$library$models$build$HeyApp = cases;
    }
}

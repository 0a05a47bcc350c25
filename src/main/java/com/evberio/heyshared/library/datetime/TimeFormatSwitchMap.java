/*
 * Builds a lookup table once, at class load, from each TimeFormat ordinal to a switch case number:
 * Hours12 maps to 1 and Hours24 maps to 2.
 */
package com.evberio.heyshared.library.datetime;

import com.evberio.heyshared.library.models.auth.TimeFormat;

/**
 * Maps TimeFormat ordinals to switch case indices.
 */
public abstract class TimeFormatSwitchMap {
    public static final int[] $SwitchMap$com$basecamp$heyshared$library$models$auth$TimeFormat;

    static {
        int[] cases = new int[TimeFormat.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot
            // at 0.
            cases[TimeFormat.Hours12.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TimeFormat.Hours24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$heyshared$library$models$auth$TimeFormat = cases;
    }
}

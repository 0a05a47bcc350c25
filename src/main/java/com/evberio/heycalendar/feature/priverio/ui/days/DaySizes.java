/*
 * Holds iconSize, set once to 48 when the class loads.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public abstract class DaySizes {
    public static final float iconSize;

    static {
        iconSize = 48;
    }
}

/*
 * Holds the grid spacing, set to 2 once when the class loads.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

public abstract class GridConstants {
    public static final float spacing;

    static {
        spacing = 2;
    }
}

/*
 * Holds four float spacing steps, set once in the static initializer: smallSpacing 1,
 * mediumSpacing 2, largeSpacing 3 and extraLargeSpacing 4.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public abstract class DaysSpacing {

    public static final float largeSpacing;

    public static final float smallSpacing;

    public static final float extraLargeSpacing;

    public static final float mediumSpacing;

    static {
        largeSpacing = 3;
        smallSpacing = 1;
        extraLargeSpacing = 4;
        mediumSpacing = 2;
    }
}

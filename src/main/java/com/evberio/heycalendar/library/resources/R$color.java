package com.evberio.heycalendar.library.resources;

/**
 * Color resource ids assigned at build time. They are not stable across builds, so store names or
 * resolved colors, never these ints.
 */
public final class R$color {
    public static int black = 2131099688;
    public static int color_background = 2131099730;
    public static int color_error = 2131099731;
    public static int color_on_background = 2131099732;
    public static int color_on_error = 2131099733;
    public static int color_on_primary = 2131099734;
    public static int color_on_secondary = 2131099735;
    public static int color_on_surface = 2131099736;
    public static int color_primary = 2131099737;
    public static int color_primary_variant = 2131099738;
    public static int color_secondary = 2131099739;
    public static int color_secondary_variant = 2131099740;
    public static int color_surface = 2131099741;
    public static int color_surface_secondary = 2131099742;
    public static int nothing_scheduled_background = 2131100685;
    public static int nothing_scheduled_primary = 2131100686;
    public static int nothing_scheduled_secondary = 2131100687;
    public static int transparent = 2131100732;
    public static int white = 2131100746;

    /**
     * Holds only static ids, so it cannot be instantiated.
     */
    private R$color() {}
}

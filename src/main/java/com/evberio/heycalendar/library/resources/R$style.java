package com.evberio.heycalendar.library.resources;

/**
 * Theme style ids. The DayNight variants are separate ids, so switching theme means picking a
 * different field.
 */
public final class R$style {
    public static int Base_CalendarTheme = 2132017170;
    public static int Base_MaterialThemeBuilder = 2132017179;
    public static int CalendarTheme_DayNight = 2132017452;
    public static int CalendarTheme_DayNight_EdgeToEdge = 2132017453;
    public static int CalendarTheme_DayNight_Splash = 2132017454;

    /**
     * Holds only static ids, so it cannot be instantiated.
     */
    private R$style() {}
}

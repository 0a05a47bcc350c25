package com.evberio.heycalendar;

/**
 * Resource IDs for the launcher icon drawables. The private constructor keeps this class from
 * being instantiated.
 */
public final class R$drawable {
    public static int ic_launcher_background = 2131231259;
    public static int ic_launcher_foreground = 2131231260;
    public static int ic_launcher_monochrome = 2131231261;

    private R$drawable() {
    }
}

package com.evberio.heycalendar;

/**
 * Mipmap resource ID for the launcher icon. This class holds constants only.
 */
public final class R$mipmap {
    public static int ic_launcher = 2131755008;

    private R$mipmap() {
    }
}

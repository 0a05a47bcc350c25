package com.evberio.heycalendar.feature.web;

/**
 * Menu resource IDs; the private constructor keeps this holder from being instantiated.
 */
public final class R$menu {
    public static int web = 0x7f0f0007;

    private R$menu() {
    }
}

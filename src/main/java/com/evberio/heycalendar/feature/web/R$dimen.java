package com.evberio.heycalendar.feature.web;

/**
 * Resource ID holder for this module; each value must match the packaged resource table.
 */
public final class R$dimen {
    public static int nav_button_icon_size = 0x7f070429;

    private R$dimen() {
    }
}

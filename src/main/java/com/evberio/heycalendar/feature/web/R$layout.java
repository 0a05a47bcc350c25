package com.evberio.heycalendar.feature.web;

/**
 * Layout resource IDs for this module's screens and dialogs; each must match an entry in the
 * packaged resource table.
 */
public final class R$layout {
    public static int button_form_toolbar = 0x7f0d0102;
    public static int custom_dialog = 0x7f0d015e;
    public static int custom_dialog_button = 0x7f0d015f;
    public static int custom_dialog_button_negative = 0x7f0d0160;
    public static int custom_dialog_button_primary = 0x7f0d0161;
    public static int nav_button = 0x7f0d0342;
    public static int nav_button_icon = 0x7f0d0343;
    public static int progress_toolbar = 0x7f0d0355;
    public static int web_fragment = 0x7f0d05bf;

    private R$layout() {
    }
}

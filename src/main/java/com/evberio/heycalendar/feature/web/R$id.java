package com.evberio.heycalendar.feature.web;

/**
 * View IDs for this module's layouts. The fields are non-final, so each lookup reads the value at
 * run time instead of a compiled-in constant.
 */
public final class R$id {
    public static int app_bar = 0x7f0a0068;
    public static int buttons = 0x7f0a00d4;
    public static int form_button = 0x7f0a0257;
    public static int keyboard_spacer = 0x7f0a02da;
    public static int menu_progress = 0x7f0a0330;
    public static int menu_submit = 0x7f0a0331;
    public static int subtitle = 0x7f0a0486;
    public static int title = 0x7f0a04ca;
    public static int toolbar = 0x7f0a04ce;
    public static int toolbar_button = 0x7f0a04d4;
    public static int trix_toolbar_include = 0x7f0a0507;
    public static int turbo_webView_container = 0x7f0a050e;

    private R$id() {
    }
}

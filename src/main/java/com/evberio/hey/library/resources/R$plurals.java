package com.evberio.hey.library.resources;

/**
 * search_settings_summary is 2131820548 here but 2131952458 in R$string.
 */
public final class R$plurals {
    public static int box_screener = 2131820544;
    public static int search_settings_summary = 2131820548;

    private R$plurals() {
    }
}

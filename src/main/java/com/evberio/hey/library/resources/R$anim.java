package com.evberio.hey.library.resources;

/**
 * Fields aren't final, so Java rejects them as switch case labels.
 */
public final class R$anim {
    public static int bottom_sheet_slide_in = 2130771983;
    public static int bottom_sheet_slide_out = 2130771984;

    private R$anim() {
    }
}

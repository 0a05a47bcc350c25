package com.evberio.hey.library.resources;

/**
 * settings here (2131689477) differs from R$id.settings (2131362859).
 */
public final class R$menu {
    public static int box = 2131689472;
    public static int image_viewer = 2131689475;
    public static int inbox = 2131689476;
    public static int settings = 2131689477;
    public static int video_player = 2131689478;
    public static int web = 2131689479;

    private R$menu() {
    }
}

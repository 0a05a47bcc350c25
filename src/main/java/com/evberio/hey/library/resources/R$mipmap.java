package com.evberio.hey.library.resources;

/**
 * A separate value from R$drawable.ic_launcher_foreground (2131231260).
 */
public final class R$mipmap {
    public static int ic_launcher = 2131755008;

    private R$mipmap() {
    }
}

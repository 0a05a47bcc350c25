package com.evberio.heycalendar;

/**
 * View ID constants for the navigation host and the root view. This class holds constants only.
 */
public final class R$id {
    public static int main_nav_host = 2131362558;
    public static int root_view = 2131362812;

    private R$id() {
    }
}

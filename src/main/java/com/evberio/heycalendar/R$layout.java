package com.evberio.heycalendar;

/**
 * Layout resource ID for the main activity. The private constructor keeps this class static-only.
 */
public final class R$layout {
    public static int main_activity = 2131559177;

    private R$layout() {
    }
}

package com.evberio.hey.library.resources;

/**
 * The only field. It isn't final, so any class can reassign it.
 */
public final class R$raw {
    public static int switch_sound = 2131886085;

    private R$raw() {
    }
}

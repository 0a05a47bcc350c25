/*
 * Holds one static content value, built once at class load from SwitchFunction(6).
 */
package com.evberio.heycalendar.library.auth;

import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction;

public abstract class AuthComposables {
    public static final W7.a_2 content;

    static {
        SwitchFunction definition = new SwitchFunction(6);
        content = P6.a_2.H(definition);
    }

}

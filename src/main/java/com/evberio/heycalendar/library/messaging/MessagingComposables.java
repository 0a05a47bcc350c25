/*
 * Holds one static content value, built once at class load from SwitchFunction(11).
 */
package com.evberio.heycalendar.library.messaging;

import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction;

public abstract class MessagingComposables {
    public static final W7.a_2 content;

    static {
        SwitchFunction definition = new SwitchFunction(11);
        content = P6.a_2.H(definition);
    }

}

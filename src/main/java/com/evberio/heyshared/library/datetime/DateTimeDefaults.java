/*
 * Holds one shared static value, created once at class load from SwitchFunction(21).
 */
package com.evberio.heyshared.library.datetime;

import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction;

public abstract class DateTimeDefaults {
    public static final W7.a_2 valueHolder = P6.a_2.H(new SwitchFunction(21));
}

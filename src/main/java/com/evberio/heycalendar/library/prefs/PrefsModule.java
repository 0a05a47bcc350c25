/*
 * Holds one shared static value, built once at class initialization from a SwitchFunction.
 */
package com.evberio.heycalendar.library.prefs;

import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction;

public abstract class PrefsModule {
    public static final W7.a_2 defaultPrefs = P6.a_2.H(new SwitchFunction(13));
}

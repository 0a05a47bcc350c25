/*
 * Builds one shared static value by passing a new SwitchFunction(18) through P6.a_2.H.
 */
package com.evberio.heycalendar.library.sync;

import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction;

public abstract class SyncDefaults {
    public static final W7.a_2 TODO_SYNC_STATE =
            P6.a_2.H(new SwitchFunction(18));
}

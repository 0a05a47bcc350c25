package com.evberio.heycalendar;

/**
 * Keeps a single scope reference in a final field.
 */
public final class CalendarScopeKeeper {
    public final org.koin.core.scope.a_2 scope;
    public CalendarScopeKeeper(org.koin.core.scope.a_2 scope) {
        this.scope = scope;
    }
}

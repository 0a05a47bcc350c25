package com.evberio.heycalendar;

/**
 * Holds one scope reference. It is set at construction and never reassigned.
 */
public final class CalendarScopeHolder {
    public final org.koin.core.scope.a_2 scope;
    public CalendarScopeHolder(org.koin.core.scope.a_2 scope) {
        this.scope = scope;
    }
}

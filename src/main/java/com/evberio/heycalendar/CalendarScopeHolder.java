/*
 * Keeps one Koin scope in a final field set at construction.
 */
package com.evberio.heycalendar;

public final class CalendarScopeHolder {
    public final org.koin.core.scope.Scope scope;
    public CalendarScopeHolder(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }
}

/*
 * Wraps a theme and a unary callback as a no-argument action that passes the theme to the callback
 * when invoked.
 */
package com.evberio.heycalendar.feature.settings.ui;

import com.evberio.heyshared.library.models.settings.theme.Theme;

import kotlin.Unit;

public final class ThemeSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final callbacks.ChatUnaryCallback onSelect;
    public final Theme theme;

    public ThemeSelectionAction(callbacks.ChatUnaryCallback onSelect, Theme theme, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        callbacks.ChatUnaryCallback onSelect = this.onSelect;
        Theme theme = this.theme;

        // Every kind value gives the same result: onSelect receives theme, and Unit is returned.
        switch (this.kind) {
            case 0 -> {
                // The theme captured at construction is passed even if it is null. A null onSelect
                // throws NullPointerException here.
                onSelect.invoke(theme);
                return Unit.INSTANCE;
            }
            default -> {
                onSelect.invoke(theme);
                return Unit.INSTANCE;
            }
        }
    }
}

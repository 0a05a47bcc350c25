package com.evberio.heycalendar.feature.widgets.todos;

public final class R$xml {
    public static int todos_widget_info = 2132148232;

    private R$xml() {
    }
}

package com.evberio.heycalendar.feature.widgets.todos;

public final class R {
    public static final class xml {
        public static int todos_widget_info = 2132148232;

        private xml() {
        }
    }
}

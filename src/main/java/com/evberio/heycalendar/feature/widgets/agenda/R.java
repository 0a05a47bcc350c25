package com.evberio.heycalendar.feature.widgets.agenda;

public final class R {
    public static final class xml {
        /**
         * Resource id for the agenda_widget_info XML.
         */
        public static int agenda_widget_info = 2132148224;

        private xml() {
        }
    }
}

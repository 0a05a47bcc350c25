package com.evberio.heycalendar.feature.widgets.countdowns;

public final class R {
    public static final class xml {
        /**
         * Resource id for the countdowns_widget_info XML, one above the agenda widget's id.
         */
        public static int countdowns_widget_info = 2132148225;

        private xml() {
        }
    }
}

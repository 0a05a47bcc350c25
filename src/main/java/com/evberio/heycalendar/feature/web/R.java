package com.evberio.heycalendar.feature.web;

public final class R {
    /**
     * Resource ID holder for this module; each value must match the packaged resource table.
     */
    public static final class dimen {
        public static int nav_button_icon_size = 0x7f070429;

        private dimen() {
        }
    }

    /**
     * View IDs for this module's layouts. The fields are non-final, so each lookup reads the value at
     * run time instead of a compiled-in constant.
     */
    public static final class id {
        public static int app_bar = 0x7f0a0068;
        public static int buttons = 0x7f0a00d4;
        public static int form_button = 0x7f0a0257;
        public static int keyboard_spacer = 0x7f0a02da;
        public static int menu_progress = 0x7f0a0330;
        public static int menu_submit = 0x7f0a0331;
        public static int subtitle = 0x7f0a0486;
        public static int title = 0x7f0a04ca;
        public static int toolbar = 0x7f0a04ce;
        public static int toolbar_button = 0x7f0a04d4;
        public static int trix_toolbar_include = 0x7f0a0507;
        public static int turbo_webView_container = 0x7f0a050e;

        private id() {
        }
    }

    /**
     * Layout resource IDs for this module's screens and dialogs; each must match an entry in the
     * packaged resource table.
     */
    public static final class layout {
        public static int button_form_toolbar = 0x7f0d0102;
        public static int custom_dialog = 0x7f0d015e;
        public static int custom_dialog_button = 0x7f0d015f;
        public static int custom_dialog_button_negative = 0x7f0d0160;
        public static int custom_dialog_button_primary = 0x7f0d0161;
        public static int nav_button = 0x7f0d0342;
        public static int nav_button_icon = 0x7f0d0343;
        public static int progress_toolbar = 0x7f0d0355;
        public static int web_fragment = 0x7f0d05bf;

        private layout() {
        }
    }

    /**
     * Menu resource IDs; the private constructor keeps this holder from being instantiated.
     */
    public static final class menu {
        public static int web = 0x7f0f0007;

        private menu() {
        }
    }
}

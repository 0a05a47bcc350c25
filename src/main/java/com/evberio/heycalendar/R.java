package com.evberio.heycalendar;

public final class R {
    /**
     * Resource IDs for the launcher icon drawables. The private constructor keeps this class from
     * being instantiated.
     */
    public static final class drawable {
        public static int ic_launcher_background = 2131231259;
        public static int ic_launcher_foreground = 2131231260;
        public static int ic_launcher_monochrome = 2131231261;

        private drawable() {
        }
    }

    /**
     * View ID constants for the navigation host and the root view. This class holds constants only.
     */
    public static final class id {
        public static int main_nav_host = 2131362558;
        public static int root_view = 2131362812;

        private id() {
        }
    }

    /**
     * Layout resource ID for the main activity. The private constructor keeps this class static-only.
     */
    public static final class layout {
        public static int main_activity = 2131559177;

        private layout() {
        }
    }

    /**
     * Mipmap resource ID for the launcher icon. This class holds constants only.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    /**
     * String resource IDs for the service configuration entries. Each field is an integer used to look
     * up a string, not the string itself.
     */
    public static final class string {
        public static int default_web_client_id = 2131951841;
        public static int firebase_database_url = 2131951964;
        public static int gcm_defaultSenderId = 2131951965;
        public static int google_api_key = 2131951969;
        public static int google_app_id = 2131951970;
        public static int google_crash_reporting_api_key = 2131951971;
        public static int google_storage_bucket = 2131951972;
        public static int project_id = 2131952415;

        private string() {
        }
    }

    /**
     * Resource ID of the network security config XML. This class holds constants only.
     */
    public static final class xml {
        public static int network_security_config = 2132148231;

        private xml() {
        }
    }
}

package com.evberio.heycalendar;

/**
 * String resource IDs for the service configuration entries. Each field is an integer used to look
 * up a string, not the string itself.
 */
public final class R$string {
    public static int default_web_client_id = 2131951841;
    public static int firebase_database_url = 2131951964;
    public static int gcm_defaultSenderId = 2131951965;
    public static int google_api_key = 2131951969;
    public static int google_app_id = 2131951970;
    public static int google_crash_reporting_api_key = 2131951971;
    public static int google_storage_bucket = 2131951972;
    public static int project_id = 2131952415;

    private R$string() {
    }
}

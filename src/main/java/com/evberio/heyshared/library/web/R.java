package com.evberio.heyshared.library.web;

public final class R {
    /**
     * String resource ids for web error messages and titles. None is final, so javac inlines none of
     * them. The private constructor blocks instances.
     */
    public static final class string {
      public static int error_generic = 2131951862;

      public static int error_http_forbidden = 2131951863;

      public static int error_http_internal_server_error = 2131951864;

      public static int error_http_not_found = 2131951865;

      public static int error_http_other_client_error = 2131951866;

      public static int error_http_other_server_error = 2131951867;

      public static int error_http_service_unavailable = 2131951868;

      public static int error_http_too_many_requests = 2131951869;

      public static int error_http_unauthorized = 2131951870;

      public static int error_title = 2131951878;

      public static int error_title_not_found = 2131951879;

      public static int error_web_ssl = 2131951880;

      public static int error_web_view_connection = 2131951881;

      private string() {
      }
    }
}

package com.evberio.heyshared.library.viewbase;

public final class R {
    /**
     * String resource ids. They are not final, so callers read each value at run time instead of
     * copying a constant.
     */
    public static final class string {
      public static int turbo_error_404 = 2131952646;

      public static int turbo_error_503 = 2131952647;

      public static int turbo_error_503_description = 2131952648;

      public static int turbo_error_generic = 2131952649;

      public static int turbo_error_offline = 2131952651;

      public static int turbo_error_offline_description = 2131952652;

      public static int turbo_error_system_status = 2131952653;

      private string() {
      }
    }
}

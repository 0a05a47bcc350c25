package com.evberio.shared.library.mvvm;

public final class R {
    /**
     * Fields are not final, so references read each id at run time.
     */
    public static final class string {
      private string() {}

      public static int error_generic = 2131951862;

      public static int error_network = 2131951873;

      public static int error_sync = 2131951874;
    }
}

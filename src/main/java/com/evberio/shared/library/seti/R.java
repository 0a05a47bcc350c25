package com.evberio.shared.library.seti;

public final class R {
    /** String resources of seti. */
    public static final class string {
      /**
       * Ids are non-final fields, so references read them at run time rather than compiling in the
       * numbers.
       */
      private string() {}

      public static int avatar_overflow_template = 2131951693;

      public static int date_time_picker_cancel = 2131951824;

      public static int date_time_picker_submit = 2131951825;

      public static int date_time_today = 2131951826;

      public static int date_time_today_time_template = 2131951827;

      public static int date_time_yesterday = 2131951828;

      public static int date_time_yesterday_time_template = 2131951829;

      public static int toolbar_navigation_back = 2131952620;

      public static int toolbar_navigation_close = 2131952621;
    }
}

package com.evberio.shared.library.logging;

public final class R {
    /**
     * Non-final id, so references read the field at run time, never an inlined constant.
     */
    public static final class string {
      private string() {}

      public static int log_export_chooser_title = 2131952173;
    }

    /**
     * Non-final id; code referring to it reads the field at run time.
     */
    public static final class xml {
      public static int log_file_provider_paths = 2132148230;

      private xml() {}
    }
}

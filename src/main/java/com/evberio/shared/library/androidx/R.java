package com.evberio.shared.library.androidx;

public final class R {
    /**
     * Not final, so code reads this id from the field at run time instead of inlining the number.
     */
    public static final class string {
      private string() {}

      public static int copied_to_clipboard = 2131951817;
    }
}

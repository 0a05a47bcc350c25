package com.evberio.shared.library.logging;

/**
 * Non-final id, so references read the field at run time, never an inlined constant.
 */
public final class R$string {
  private R$string() {}

  public static int log_export_chooser_title = 2131952173;
}

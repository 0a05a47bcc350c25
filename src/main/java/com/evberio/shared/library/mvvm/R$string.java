package com.evberio.shared.library.mvvm;

/**
 * Fields are not final, so references read each id at run time.
 */
public final class R$string {
  private R$string() {}

  public static int error_generic = 2131951862;

  public static int error_network = 2131951873;

  public static int error_sync = 2131951874;
}

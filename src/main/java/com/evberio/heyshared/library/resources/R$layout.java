package com.evberio.heyshared.library.resources;

public final class R$layout {
  /**
   * Not final, so the value is read at run time instead of being copied into callers.
   */
  public static int _trix_toolbar = 2131558413;

  public static int trix_link = 2131559856;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$layout() {}
}

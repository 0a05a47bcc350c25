package com.evberio.heyshared.library.resources;

public final class R$dimen {
  /**
   * Not final, so the value is read at run time instead of being copied into callers.
   */
  public static int alpha_emphasis_disabled = 2131165266;

  public static int alpha_emphasis_high = 2131165267;

  public static int alpha_emphasis_medium = 2131165268;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$dimen() {}
}

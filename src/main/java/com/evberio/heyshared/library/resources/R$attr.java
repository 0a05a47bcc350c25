package com.evberio.heyshared.library.resources;

public final class R$attr {
  /**
   * Not final, so the value is read at run time instead of being copied into callers.
   */
  public static int buttonOutlineStyle = 2130968746;

  public static int textOutlineStyle = 2130969841;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$attr() {}
}

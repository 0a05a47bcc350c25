package com.evberio.shared.library.androidx;

/**
 * Not final, so code reads this id from the field at run time instead of inlining the number.
 */
public final class R$string {
  private R$string() {}

  public static int copied_to_clipboard = 2131951817;
}

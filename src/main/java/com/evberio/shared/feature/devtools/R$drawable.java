package com.evberio.shared.feature.devtools;

/**
 * Drawable ids for the dev tools. ic_scroll_lock is used by the autoscroll toggle icon.
 */
public final class R$drawable {
  public static int ic_exit_minimized = 2131231186;

  public static int ic_exit_overview = 2131231187;

  public static int ic_exit_settings = 2131231188;

  public static int ic_scroll_lock = 2131231301;

  private R$drawable() {
  }
}

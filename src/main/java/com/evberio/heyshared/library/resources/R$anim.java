package com.evberio.heyshared.library.resources;

public final class R$anim {
  /**
   * These fields are not final, so callers read them at run time rather than copying the value in.
   */
  public static int alert_slide_in = 2130771981;

  public static int alert_slide_out = 2130771982;

  public static int overshoot_interpolator = 2130772055;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$anim() {}
}

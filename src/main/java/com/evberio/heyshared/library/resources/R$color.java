package com.evberio.heyshared.library.resources;

public final class R$color {
  /**
   * None of these fields is final, so each use reads the current value rather than an inlined
   * constant.
   */
  public static int black = 2131099688;

  public static int gray_dark = 2131099857;

  public static int gray_light = 2131099858;

  public static int gray_medium = 2131099859;

  public static int translucent = 2131100728;

  public static int translucent_black = 2131100729;

  public static int translucent_gray = 2131100730;

  public static int translucent_white = 2131100731;

  public static int transparent = 2131100732;

  /**
   * The trix_ entries hold consecutive values in name order, from 2131100733 to 2131100743.
   */
  public static int trix_button_action_default = 2131100733;

  public static int trix_button_action_pressed = 2131100734;

  public static int trix_button_action_selected = 2131100735;

  public static int trix_button_attribute_default = 2131100736;

  public static int trix_button_attribute_disabled = 2131100737;

  public static int trix_button_attribute_selected = 2131100738;

  public static int trix_button_background_default = 2131100739;

  public static int trix_button_background_selector = 2131100740;

  public static int trix_toolbar_action_button_tint_selector = 2131100741;

  public static int trix_toolbar_attribute_button_tint_selector = 2131100742;

  public static int trix_toolbar_background_color = 2131100743;

  public static int white = 2131100746;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$color() {}
}

package com.evberio.heyshared.library.resources;

public final class R$drawable {
  /**
   * None of these fields is final, so each use reads the current value rather than an inlined
   * constant.
   */
  public static int button_text_activated_color_secondary_selector = 2131230890;

  public static int button_text_activated_color_selector = 2131230891;

  public static int button_text_color_secondary_selector = 2131230892;

  public static int ic_export_logs = 2131231189;

  /**
   * The ic_trix_ icons hold consecutive values in name order, from 2131231345 to 2131231358.
   */
  public static int ic_trix_attach = 2131231345;

  public static int ic_trix_bold = 2131231346;

  public static int ic_trix_bullets = 2131231347;

  public static int ic_trix_code = 2131231348;

  public static int ic_trix_heading = 2131231349;

  public static int ic_trix_italic = 2131231350;

  public static int ic_trix_link = 2131231351;

  public static int ic_trix_nesting_level_decrease = 2131231352;

  public static int ic_trix_nesting_level_increase = 2131231353;

  public static int ic_trix_numbers = 2131231354;

  public static int ic_trix_quote = 2131231355;

  public static int ic_trix_redo = 2131231356;

  public static int ic_trix_strike = 2131231357;

  public static int ic_trix_undo = 2131231358;

  public static int trix_toolbar_button_selector = 2131231481;

  public static int trix_toolbar_button_selector_background = 2131231482;

  public static int trix_toolbar_collapsed_background = 2131231483;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$drawable() {}
}

package com.evberio.heyshared.library.resources;

public final class R$id {
  /**
   * None of these fields is final, so each use reads the current value rather than an inlined
   * constant.
   */
  public static int create_link_button = 2131362199;

  public static int link_buttons_layout = 2131362540;

  public static int link_input_layout = 2131362541;

  public static int link_title = 2131362542;

  public static int link_url = 2131362543;

  public static int remove_link_button = 2131362790;

  /**
   * The trix_button_ ids hold consecutive values in name order, from 2131363064 to 2131363077.
   */
  public static int trix_button_attach_files = 2131363064;

  public static int trix_button_bold = 2131363065;

  public static int trix_button_bulleted_list = 2131363066;

  public static int trix_button_code = 2131363067;

  public static int trix_button_decrease_nesting = 2131363068;

  public static int trix_button_heading = 2131363069;

  public static int trix_button_increase_nesting = 2131363070;

  public static int trix_button_italic = 2131363071;

  public static int trix_button_link = 2131363072;

  public static int trix_button_numbered_list = 2131363073;

  public static int trix_button_quote = 2131363074;

  public static int trix_button_redo = 2131363075;

  public static int trix_button_strike = 2131363076;

  public static int trix_button_undo = 2131363077;

  public static int trix_toolbar = 2131363078;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$id() {}
}

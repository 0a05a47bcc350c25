package com.evberio.heyshared.library.resources;

public final class R$string {
  /**
   * None of these fields is final, so each use reads the current value rather than an inlined
   * constant.
   */
  public static int file_picker_title = 2131951961;

  public static int invalid_url_error = 2131952157;

  /**
   * The three export log dialog strings hold consecutive values: 2131952512, 2131952513 and
   * 2131952514.
   */
  public static int settings_export_logs_dialog_cancel = 2131952512;

  public static int settings_export_logs_dialog_submit = 2131952513;

  public static int settings_export_logs_dialog_text = 2131952514;

  public static int store_updates_app_outdated = 2131952565;

  public static int store_updates_app_outdated_action = 2131952566;

  public static int store_updates_app_outdated_critical = 2131952567;

  /**
   * The trix_ strings hold consecutive values in name order, from 2131952624 to 2131952644.
   */
  public static int trix_attach_files = 2131952624;

  public static int trix_bold = 2131952625;

  public static int trix_bullets = 2131952626;

  public static int trix_code = 2131952627;

  public static int trix_decrease_nesting = 2131952628;

  public static int trix_heading = 2131952629;

  public static int trix_increase_nesting = 2131952630;

  public static int trix_italic = 2131952631;

  public static int trix_link = 2131952632;

  public static int trix_link_change = 2131952633;

  public static int trix_link_create_title = 2131952634;

  public static int trix_link_edit_title = 2131952635;

  public static int trix_link_hint = 2131952636;

  public static int trix_link_remove = 2131952637;

  public static int trix_numbers = 2131952638;

  public static int trix_quote = 2131952639;

  public static int trix_redo = 2131952640;

  public static int trix_strike = 2131952641;

  public static int trix_toolbar_collapse = 2131952642;

  public static int trix_toolbar_expand = 2131952643;

  public static int trix_undo = 2131952644;

  /**
   * Private, so this holder of static ids is never instantiated.
   */
  private R$string() {}
}

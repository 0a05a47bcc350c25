package com.evberio.heyshared.library.resources;

public final class R {
    public static final class anim {
      /**
       * These fields are not final, so callers read them at run time rather than copying the value in.
       */
      public static int alert_slide_in = 2130771981;

      public static int alert_slide_out = 2130771982;

      public static int overshoot_interpolator = 2130772055;

      /**
       * Private, so this holder of static ids is never instantiated.
       */
      private anim() {}
    }

    public static final class attr {
      /**
       * Not final, so the value is read at run time instead of being copied into callers.
       */
      public static int buttonOutlineStyle = 2130968746;

      public static int textOutlineStyle = 2130969841;

      /**
       * Private, so this holder of static ids is never instantiated.
       */
      private attr() {}
    }

    public static final class color {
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
      private color() {}
    }

    public static final class dimen {
      /**
       * Not final, so the value is read at run time instead of being copied into callers.
       */
      public static int alpha_emphasis_disabled = 2131165266;

      public static int alpha_emphasis_high = 2131165267;

      public static int alpha_emphasis_medium = 2131165268;

      /**
       * Private, so this holder of static ids is never instantiated.
       */
      private dimen() {}
    }

    public static final class drawable {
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
      private drawable() {}
    }

    public static final class id {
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
      private id() {}
    }

    public static final class layout {
      /**
       * Not final, so the value is read at run time instead of being copied into callers.
       */
      public static int _trix_toolbar = 2131558413;

      public static int trix_link = 2131559856;

      /**
       * Private, so this holder of static ids is never instantiated.
       */
      private layout() {}
    }

    public static final class string {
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
      private string() {}
    }

    public static final class style {
      /**
       * None of these fields is final, so each use reads the current value rather than an inlined
       * constant.
       */
      public static int Animation_SharedTheme_AlertDialog = 2132017164;

      /**
       * The fields here are not in value order: the ShapeAppearanceOverlay entries hold 2132017646 to
       * 2132017648, above the ShapeAppearance entries that follow with 2132017623 to 2132017626.
       */
      public static int ShapeAppearanceOverlay_SharedTheme_Circle = 2132017646;

      public static int ShapeAppearanceOverlay_SharedTheme_Rounded = 2132017647;

      public static int ShapeAppearanceOverlay_SharedTheme_Rounded_Small = 2132017648;

      public static int ShapeAppearance_SharedTheme_LargeComponent = 2132017623;

      public static int ShapeAppearance_SharedTheme_MediumComponent = 2132017624;

      public static int ShapeAppearance_SharedTheme_SmallComponent = 2132017625;

      public static int ShapeAppearance_SharedTheme_SmallComponent_LargeButton = 2132017626;

      /**
       * The TextAppearance entries hold consecutive values in name order, from 2132017773 for Body1 to
       * 2132017786 for Subtitle2.
       */
      public static int TextAppearance_SharedTheme_Body1 = 2132017773;

      public static int TextAppearance_SharedTheme_Body2 = 2132017774;

      public static int TextAppearance_SharedTheme_Button = 2132017775;

      public static int TextAppearance_SharedTheme_Caption = 2132017776;

      public static int TextAppearance_SharedTheme_Headline1 = 2132017777;

      public static int TextAppearance_SharedTheme_Headline2 = 2132017778;

      public static int TextAppearance_SharedTheme_Headline3 = 2132017779;

      public static int TextAppearance_SharedTheme_Headline4 = 2132017780;

      public static int TextAppearance_SharedTheme_Headline5 = 2132017781;

      public static int TextAppearance_SharedTheme_Headline5_OnPrimary = 2132017782;

      public static int TextAppearance_SharedTheme_Headline6 = 2132017783;

      public static int TextAppearance_SharedTheme_Overline = 2132017784;

      public static int TextAppearance_SharedTheme_Subtitle1 = 2132017785;

      public static int TextAppearance_SharedTheme_Subtitle2 = 2132017786;

      public static int ThemeOverlay_SharedTheme_AlertDialog = 2132018019;

      public static int ThemeOverlay_SharedTheme_Toolbar = 2132018020;

      /**
       * TrixToolbar and its Button variants hold consecutive values, 2132018021 to 2132018024,
       * straight after the ThemeOverlay pair.
       */
      public static int TrixToolbar = 2132018021;

      public static int TrixToolbar_Button = 2132018022;

      public static int TrixToolbar_Button_Actions = 2132018023;

      public static int TrixToolbar_Button_Attributes = 2132018024;

      /**
       * The Widget entries hold consecutive values in name order, from 2132018433 to 2132018456.
       */
      public static int Widget_SharedTheme_Button = 2132018433;

      public static int Widget_SharedTheme_Button_Negative = 2132018434;

      public static int Widget_SharedTheme_Button_Negative_Large = 2132018435;

      public static int Widget_SharedTheme_Button_Secondary = 2132018436;

      public static int Widget_SharedTheme_Button_Secondary_Large = 2132018437;

      public static int Widget_SharedTheme_IconButton = 2132018438;

      public static int Widget_SharedTheme_OutlinedButton = 2132018439;

      public static int Widget_SharedTheme_OutlinedButton_Large = 2132018440;

      public static int Widget_SharedTheme_OutlinedButton_Primary = 2132018441;

      public static int Widget_SharedTheme_OutlinedButton_Secondary = 2132018442;

      public static int Widget_SharedTheme_OutlinedButton_Secondary_Large = 2132018443;

      public static int Widget_SharedTheme_ProgressBar = 2132018444;

      public static int Widget_SharedTheme_ProgressBar_Login = 2132018445;

      public static int Widget_SharedTheme_TextButton = 2132018446;

      public static int Widget_SharedTheme_TextButton_Activated = 2132018447;

      public static int Widget_SharedTheme_TextButton_Secondary = 2132018448;

      public static int Widget_SharedTheme_TextButton_Secondary_Activated = 2132018449;

      public static int Widget_SharedTheme_TextButton_Toolbar = 2132018450;

      public static int Widget_SharedTheme_TextInputLayout_FilledBox = 2132018451;

      public static int Widget_SharedTheme_TextInputLayout_FilledRoundedBox = 2132018452;

      public static int Widget_SharedTheme_TextInputLayout_OutlinedBox = 2132018453;

      public static int Widget_SharedTheme_Toolbar = 2132018454;

      public static int Widget_SharedTheme_Toolbar_Modal = 2132018455;

      public static int Widget_SharedTheme_Toolbar_Navigation_Tinted = 2132018456;

      /**
       * Private, so this holder of static ids is never instantiated.
       */
      private style() {}
    }
}

package com.evberio.heyshared.library.resources;

public final class R$style {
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
  private R$style() {}
}

package com.evberio.hey.library.resources;

/**
 * Fields are listed by name, not by value: Widget_EmailTheme_BottomSheetDefaultItem (2132018116)
 * comes before Widget_EmailTheme_BottomSheet_Modal (2132018112).
 */
public final class R$style {
    public static int Animation_EmailTheme_BottomSheet_Modal = 2132017158;
    public static int Base_EmailTheme = 2132017174;
    public static int Base_MaterialThemeBuilder = 2132017179;
    public static int EmailTheme_DayNight = 2132017461;
    public static int EmailTheme_DayNight_Black = 2132017462;
    public static int EmailTheme_DayNight_Splash = 2132017463;
    /**
     * These are 2132017718 and 2132017719; R$attr.textAppearanceBottomSheetDefaultItem and
     * PrimaryItem are separate values, 2130969788 and 2130969789.
     */
    public static int TextAppearance_EmailTheme_BottomSheetDefaultItem = 2132017718;
    public static int TextAppearance_EmailTheme_BottomSheetPrimaryItem = 2132017719;
    public static int ThemeOverlay_EmailTheme_BottomSheetDialog = 2132017909;
    public static int ThemeOverlay_EmailTheme_BottomSheetDialog_HeyMenu = 2132017910;
    public static int ThemeOverlay_EmailTheme_BottomSheetDialog_Menu = 2132017911;
    public static int ThemeOverlay_EmailTheme_BottomSheetDialog_Menu_Filterable = 2132017912;
    public static int ThemeOverlay_EmailTheme_BottomSheetDialog_Native = 2132017913;
    public static int ThemeOverlay_EmailTheme_TextInputLayout_SearchSettings_Dropdown = 2132017914;
    public static int Widget_EmailTheme_BottomNavigationView = 2132018111;
    public static int Widget_EmailTheme_BottomSheetDefaultItem = 2132018116;
    public static int Widget_EmailTheme_BottomSheetDefaultItem_HeyMenu = 2132018117;
    /**
     * The four BottomSheet_Modal styles take 2132018112 to 2132018115, just below
     * BottomSheetDefaultItem at 2132018116 and its HeyMenu variant at 2132018117.
     */
    public static int Widget_EmailTheme_BottomSheet_Modal = 2132018112;
    public static int Widget_EmailTheme_BottomSheet_Modal_HeyMenu = 2132018113;
    public static int Widget_EmailTheme_BottomSheet_Modal_Menu = 2132018114;
    public static int Widget_EmailTheme_BottomSheet_Modal_Native = 2132018115;
    /**
     * Widget_EmailTheme_Chip and its four variants are 2132018118 to 2132018122.
     */
    public static int Widget_EmailTheme_Chip = 2132018118;
    public static int Widget_EmailTheme_Chip_Extension = 2132018119;
    public static int Widget_EmailTheme_Chip_Folder = 2132018120;
    public static int Widget_EmailTheme_Chip_Project = 2132018121;
    public static int Widget_EmailTheme_Chip_Workflow = 2132018122;
    public static int Widget_EmailTheme_CollapsingToolbar = 2132018123;
    public static int Widget_EmailTheme_CollapsingToolbar_Inbox = 2132018124;
    public static int Widget_EmailTheme_HeyMenuChip = 2132018125;
    public static int Widget_EmailTheme_ImageView = 2132018126;
    public static int Widget_EmailTheme_ImageView_Circle = 2132018127;
    public static int Widget_EmailTheme_ImageView_Rounded = 2132018128;
    public static int Widget_EmailTheme_RadioButton_Stage = 2132018129;
    public static int Widget_EmailTheme_TextInputEditText_Stage = 2132018130;
    public static int Widget_EmailTheme_TextInputLayout_DropDown = 2132018131;
    public static int Widget_EmailTheme_TextInputLayout_SearchSettings_Dropdown = 2132018132;
    public static int Widget_EmailTheme_TextInputLayout_SearchSettings_Text = 2132018133;
    public static int Widget_EmailTheme_TextView_Stage = 2132018134;

    private R$style() {
    }
}

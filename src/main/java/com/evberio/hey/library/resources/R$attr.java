package com.evberio.hey.library.resources;

/**
 * Fields aren't final, so they aren't compile-time constants: they can't be switch case labels or
 * annotation values, and any code can reassign them.
 */
public final class R$attr {
    public static int alphaEmphasisDisabled = 2130968628;
    public static int alphaEmphasisHigh = 2130968629;
    public static int alphaEmphasisMedium = 2130968630;
    public static int boxExtensionChipStyle = 2130968724;
    public static int boxFolderChipStyle = 2130968725;
    public static int boxProjectChipStyle = 2130968726;
    /**
     * Not one past boxProjectChipStyle (2130968726) but 2130968731, so a value can't be derived by
     * adding an offset to another.
     */
    public static int boxWorkflowChipStyle = 2130968731;
    public static int buttonIconStyle = 2130968743;
    public static int buttonTextStyle = 2130968751;
    public static int circleImageViewStyle = 2130968811;
    public static int collapsingToolbarStyle = 2130968845;
    public static int colorFillColor = 2130968856;
    public static int colorStrokeColor = 2130968894;
    public static int heyMenuChipStyle = 2130969155;
    public static int leadingIcon = 2130969332;
    public static int linkUrl = 2130969340;
    public static int previewAlpha = 2130969575;
    public static int previewText = 2130969576;
    public static int previewTextAppearance = 2130969577;
    public static int roundedImageViewStyle = 2130969610;
    public static int shapeAppearanceAttr = 2130969636;
    public static int shapeFillColor = 2130969647;
    public static int shapeSizeLetter = 2130969648;
    public static int shapeStrokeColor = 2130969649;
    public static int textAppearanceBottomSheetDefaultItem = 2130969788;
    public static int textAppearanceBottomSheetPrimaryItem = 2130969789;

    private R$attr() {
    }
}

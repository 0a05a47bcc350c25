package com.evberio.heycalendar.library.resources;

/**
 * Attribute resource ids. The shape, color and preview entries reappear inside the R$styleable
 * arrays, so a change here has to match there.
 */
public final class R$attr {
    public static int alphaEmphasisDisabled = 2130968628;
    public static int alphaEmphasisHigh = 2130968629;
    public static int alphaEmphasisMedium = 2130968630;
    public static int buttonIconStyle = 2130968743;
    public static int buttonOutlineStyle = 2130968746;
    public static int buttonTextStyle = 2130968751;
    public static int colorFillColor = 2130968856;
    public static int colorStrokeColor = 2130968894;
    public static int previewAlpha = 2130969575;
    public static int previewText = 2130969576;
    public static int previewTextAppearance = 2130969577;
    public static int shapeAppearanceAttr = 2130969636;
    public static int shapeFillColor = 2130969647;
    public static int shapeSizeLetter = 2130969648;
    public static int shapeStrokeColor = 2130969649;
    public static int textOutlineStyle = 2130969841;

    /**
     * Holds only static ids, so it cannot be instantiated.
     */
    private R$attr() {}
}

package com.evberio.hey.library.resources;

public final class R$styleable {
    public static int ColorAttributeView_android_text = 0;
    public static int ColorAttributeView_colorFillColor = 1;
    public static int ColorAttributeView_colorStrokeColor = 2;
    /**
     * ColorDotView's array lacks 16843087, so colorFillColor is index 0 here.
     */
    public static int ColorDotView_colorFillColor = 0;
    public static int ColorDotView_colorStrokeColor = 1;
    public static int LabelLinkView_android_text = 0;
    public static int LabelLinkView_leadingIcon = 1;
    public static int LabelLinkView_linkUrl = 2;
    public static int ShapeAttributeView_android_text = 0;
    public static int ShapeAttributeView_shapeAppearanceAttr = 1;
    public static int ShapeAttributeView_shapeFillColor = 2;
    public static int ShapeAttributeView_shapeSizeLetter = 3;
    public static int ShapeAttributeView_shapeStrokeColor = 4;
    public static int TypeAttributeView_android_text = 0;
    public static int TypeAttributeView_previewAlpha = 1;
    public static int TypeAttributeView_previewText = 2;
    public static int TypeAttributeView_previewTextAppearance = 3;
    /**
     * Each index above is a position in the matching array: ColorAttributeView_colorFillColor is
     * 1, and ColorAttributeView[1] is 2130968856, which is R$attr.colorFillColor. Reordering an
     * array without its indices breaks them.
     */
    public static int[] ColorAttributeView = {16843087, 2130968856, 2130968894};
    public static int[] ColorDotView = {2130968856, 2130968894};
    public static int[] LabelLinkView = {16843087, 2130969332, 2130969340};
    public static int[] ShapeAttributeView = {16843087, 2130969636, 2130969647, 2130969648, 2130969649};
    public static int[] TypeAttributeView = {16843087, 2130969575, 2130969576, 2130969577};

    private R$styleable() {
    }
}

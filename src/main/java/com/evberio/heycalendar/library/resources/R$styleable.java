package com.evberio.heycalendar.library.resources;

/**
 * Styleable arrays and the index constants that read into them.
 */
public final class R$styleable {
    /**
     * Each index constant is a position in the array that follows it. Reordering an array without
     * updating its indexes reads the wrong attribute.
     */
    public static int ColorAttributeView_android_text = 0;
    public static int ColorAttributeView_colorFillColor = 1;
    public static int ColorAttributeView_colorStrokeColor = 2;

    /**
     * Slots 1 and 2 hold the same values as R$attr.colorFillColor and R$attr.colorStrokeColor,
     * matching indexes 1 and 2.
     */
    public static int[] ColorAttributeView = new int[] { 
        16843087, 
        2130968856, 
        2130968894 
    };

    /**
     * Indexes 0 to 4 cover all five slots of ShapeAttributeView. An index of 5 or more would fall
     * outside the array.
     */
    public static int ShapeAttributeView_android_text = 0;
    public static int ShapeAttributeView_shapeAppearanceAttr = 1;
    public static int ShapeAttributeView_shapeFillColor = 2;
    public static int ShapeAttributeView_shapeSizeLetter = 3;
    public static int ShapeAttributeView_shapeStrokeColor = 4;

    /**
     * Slot 0 repeats the first value of the other two arrays. Slots 1 to 4 equal the R$attr shape
     * entries in index order.
     */
    public static int[] ShapeAttributeView = new int[] { 
        16843087, 
        2130969636, 
        2130969647, 
        2130969648, 
        2130969649 
    };

    /**
     * Indexes 0 to 3 cover all four slots of TypeAttributeView.
     */
    public static int TypeAttributeView_android_text = 0;
    public static int TypeAttributeView_previewAlpha = 1;
    public static int TypeAttributeView_previewText = 2;
    public static int TypeAttributeView_previewTextAppearance = 3;

    /**
     * Slots 1 to 3 equal R$attr.previewAlpha, previewText and previewTextAppearance, in index
     * order.
     */
    public static int[] TypeAttributeView = new int[] { 
        16843087, 
        2130969575, 
        2130969576, 
        2130969577 
    };

    private R$styleable() {}
}

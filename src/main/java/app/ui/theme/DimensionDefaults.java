package app.ui.theme;

/**
 * The spacing scale, in dp, that every AppDimensions copies at construction: each step is about
 * one and a half times the one below it.
 */
public final class DimensionDefaults {
    public static final DimensionDefaults instance = new DimensionDefaults();
    public static final float spaceXXXL = 48;
    public static final float spaceXXL = 32;
    public static final float spaceXL = 24;
    public static final float spaceL = 16;
    public static final float spaceM = 12;
    public static final float spaceS = 8;
    public static final float spaceXS = 6;
    public static final float spaceXXS = 4;
    public static final float spaceXXXS = 2;
}

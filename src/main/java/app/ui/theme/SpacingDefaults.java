package app.ui.theme;

/**
 * Three fixed spacing values: large is twice medium and six times small.
 */
public final class SpacingDefaults {
    public static final SpacingDefaults instance = new SpacingDefaults();
    public static final float large;
    public static final float medium;
    public static final float small;

    static {
        large = 12;
        medium = 6;
        small = 2;
    }
}

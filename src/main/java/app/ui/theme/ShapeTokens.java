package app.ui.theme;

public interface ShapeTokens {

    /**
     * Interface fields are static and final, so every implementation shares this one instance.
     */
    DimensionDefaults defaultColors = DimensionDefaults.instance;

    long getDurationMillis();

    float getAlpha();

    float getBorderWidth();

    float getCornerRadius();

    float getElevation();

    float getPadding();
}

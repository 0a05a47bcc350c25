package app.ui.theme;

public interface RadiusTokens {
    float getRadius();

    /**
     * This default is the shared spacing instance, not a separate radius object.
     */
    SpacingDefaults defaultRadius = SpacingDefaults.instance;
}

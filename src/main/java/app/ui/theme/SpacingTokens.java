package app.ui.theme;

/**
 * Each getter returns a plain float; no unit is fixed here.
 */
public interface SpacingTokens {
    float getExtraSmall();

    float getSmall();

    float getMedium();

    float getLarge();

    float getExtraLarge();
}

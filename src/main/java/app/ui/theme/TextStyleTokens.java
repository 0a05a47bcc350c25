package app.ui.theme;

import androidx.compose.ui.text.K_2;

public interface TextStyleTokens {
    K_2 getBodyLarge();

    K_2 getBodyMedium();

    K_2 getDisplayLarge();

    K_2 getDisplayMedium();

    K_2 getDisplaySmall();

    K_2 getHeadlineLarge();

    K_2 getHeadlineMedium();

    K_2 getTitleLarge();

    K_2 getTitleMedium();

    K_2 getHeadlineSmall();

    K_2 getTitleSmall();

    K_2 getBodySmall();

    /** The style that sets only its color (unspecified), read where a slot takes no token. */
    K_2 defaultStyle = DefaultTypography.defaultTextStyle;

    /**
     * Implicitly static and final, so all implementations share the one TextStyles instance.
     */
    TextStyles defaultStyles = TextStyles.instance;
}

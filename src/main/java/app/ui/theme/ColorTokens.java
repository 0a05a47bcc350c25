package app.ui.theme;

/**
 * The color roles every color set of the app answers, as packed color longs. The on-colors are
 * read under two names (getOnPrimary and getOnPrimaryValue...); a set implements one of each pair
 * and the other hands on to it.
 */
public interface ColorTokens {
    long getPrimary();

    long getSecondary();

    long getBackground();

    long getSheet();

    long getOutline();

    long getError();

    default long getOnPrimary() {
        return getOnPrimaryValue();
    }

    default long getOnSecondary() {
        return getOnSecondaryValue();
    }

    default long getOnBackground() {
        return getOnBackgroundValue();
    }

    default long getOnError() {
        return getOnErrorValue();
    }

    default long getOnPrimaryValue() {
        return getOnPrimary();
    }

    default long getOnSecondaryValue() {
        return getOnSecondary();
    }

    default long getOnBackgroundValue() {
        return getOnBackground();
    }

    default long getOnErrorValue() {
        return getOnError();
    }

    /** The colors for content on the action surface (the background). */
    default SurfaceColors getActionSurface() {
        return new SurfaceColors(getOnBackground());
    }
}

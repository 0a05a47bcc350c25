/*
 * Holds six fixed alpha floats and exposes them under SpacingTokens size names and under
 * screen-facing aliases, with value-based equals, hashCode and toString. A constant opacity of 1.0
 * is not stored. It appears as opaque=1.0 in toString, seeds hashCode as Float.hashCode(1.0f) *
 * 31, and is compared with itself in equals, so it never tells two instances apart. All six fields
 * take part in equality.
 */
package app.theme;

import app.ui.theme.SpacingTokens;
import app.util.DataClassUtil;

public final class AppAlphas implements SpacingTokens {
    public final float alphaL;
    public final float alphaM;
    public final float alphaS;
    public final float alphaXS;
    public final float alphaXXS;
    public final float calendarMaybeBackground;

    /**
     * SpacingTokens sizes map to fields this way: extra small to alphaXS, small to alphaM, medium
     * to alphaL, large to alphaXXS, and extra large to alphaS. Check this table before swapping a
     * field.
     */
    @Override
    public final float getExtraSmall() {
        return this.alphaXS;
    }

    @Override
    public final float getSmall() {
        return this.alphaM;
    }

    @Override
    public final float getMedium() {
        return this.alphaL;
    }

    @Override
    public final float getLarge() {
        return this.alphaXXS;
    }

    @Override
    public final float getExtraLarge() {
        return this.alphaS;
    }

    @Override
    public final String toString() {
        return "AppAlphas(opaque=1.0, alphaL=" + this.alphaL + ", alphaM=" + this.alphaM + ", alphaS=" + this.alphaS + ", alphaXS=" + this.alphaXS + ", alphaXXS=" + this.alphaXXS + ", calendarMaybeBackground=" + this.calendarMaybeBackground + ")";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.calendarMaybeBackground) + DataClassUtil.hashFloat(this.alphaXXS, DataClassUtil.hashFloat(this.alphaXS, DataClassUtil.hashFloat(this.alphaS, DataClassUtil.hashFloat(this.alphaM, DataClassUtil.hashFloat(this.alphaL, Float.hashCode(1.0f) * 31, 31), 31), 31), 31), 31);
    }

    public AppAlphas(float alphaL, float alphaM, float alphaS, float alphaXS, float alphaXXS, float calendarMaybeBackground) {
        this.alphaL = alphaL;
        this.alphaM = alphaM;
        this.alphaS = alphaS;
        this.alphaXS = alphaXS;
        this.alphaXXS = alphaXXS;
        this.calendarMaybeBackground = calendarMaybeBackground;
    }

    /**
     * Fields are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAlphas)) {
            return false;
        }
        AppAlphas appAlphas = (AppAlphas) obj;
        appAlphas.getClass();
        return Float.compare(1.0f, 1.0f) == 0 && Float.compare(this.alphaL, appAlphas.alphaL) == 0 && Float.compare(this.alphaM, appAlphas.alphaM) == 0 && Float.compare(this.alphaS, appAlphas.alphaS) == 0 && Float.compare(this.alphaXS, appAlphas.alphaXS) == 0 && Float.compare(this.alphaXXS, appAlphas.alphaXXS) == 0 && Float.compare(this.calendarMaybeBackground, appAlphas.calendarMaybeBackground) == 0;
    }

    // Alphas under the names the screens read them by.

    public final float medium() {
        // medium(), getHigh() and getValue() all yield alphaL. getOverlay gives alphaM and
        // getEmphasis gives alphaXS.
        return getMedium();
    }

    public final float getHigh() {
        return this.alphaL;
    }

    public final float getValue() {
        return this.alphaL;
    }

    public final float getOverlay() {
        return this.alphaM;
    }

    public final float getEmphasis() {
        return this.alphaXS;
    }
}

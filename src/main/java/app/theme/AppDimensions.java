/*
 * Holds the spacing scale: nine float spaces read from DimensionDefaults when the object is built,
 * plus a packed minTouchTargetSize that the caller supplies. The constructor also fills six
 * derived fields from those spaces. The ShapeTokens getters and the screen getters below each
 * return one stored space under another name. equals, hashCode and toString use only the nine
 * spaces and minTouchTargetSize, in the same order. The derived fields follow from those values,
 * so equal objects stay consistent.
 */
package app.theme;

import app.ui.theme.DimensionDefaults;
import app.ui.theme.ShapeTokens;
import app.unit.Dp;
import app.unit.DpSize;
import app.util.DataClassUtil;

import androidx.compose.foundation.text.m_2;
import androidx.navigation.G_2;

public final class AppDimensions implements ShapeTokens {
    public final float spaceXXXL;
    public final float spaceXXL;
    public final float spaceXL;
    public final float spaceL;
    public final float spaceM;
    public final float spaceS;
    public final float spaceXS;
    public final float spaceXXS;
    public final float spaceXXXS;
    /**
     * A packed size value. It is compared with DpSize.areEqual and printed with DpSize.asString,
     * not as a plain number, and getDurationMillis also returns it.
     */
    public final long minTouchTargetSize;

    // Spaces under the names the screens read them by as fields.
    public final float cornerRadius;
    /**
     * contentPadding, horizontalPadding and dialogCornerRadius hold spaceL. verticalPadding and
     * cornerRadius hold spaceS. All are copied once in the constructor.
     */
    public final float contentPadding;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float dialogCornerRadius;
    /** spaceXXS right and down, as a packed offset (x in the high bits). */
    public final long indicatorOffset;

    /**
     * Compares the spaces with Dp.areEqual from spaceXXXL down to spaceXXXS and returns false at
     * the first mismatch. minTouchTargetSize is checked last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDimensions)) {
            return false;
        }
        AppDimensions appDimensions = (AppDimensions) obj;
        if (!Dp.areEqual(this.spaceXXXL, appDimensions.spaceXXXL)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceXXL, appDimensions.spaceXXL)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceXL, appDimensions.spaceXL)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceL, appDimensions.spaceL)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceM, appDimensions.spaceM)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceS, appDimensions.spaceS)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceXS, appDimensions.spaceXS)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceXXS, appDimensions.spaceXXS)) {
            return false;
        }
        if (!Dp.areEqual(this.spaceXXXS, appDimensions.spaceXXXS)) {
            return false;
        }
        return DpSize.areEqual(this.minTouchTargetSize, appDimensions.minTouchTargetSize);
    }

    /**
     * ShapeTokens names map to spaces this way: alpha to spaceXXS, cornerRadius to spaceS,
     * elevation to spaceL, padding to spaceM, and borderWidth to spaceXS. getDurationMillis
     * returns minTouchTargetSize.
     */
    @Override
    public final float getAlpha() {
        return this.spaceXXS;
    }

    @Override
    public final float getCornerRadius() {
        return this.spaceS;
    }

    @Override
    public final float getElevation() {
        return this.spaceL;
    }

    @Override
    public final float getPadding() {
        return this.spaceM;
    }

    @Override
    public final float getBorderWidth() {
        return this.spaceXS;
    }

    @Override
    public final long getDurationMillis() {
        return this.minTouchTargetSize;
    }

    /**
     * Starts from Float.hashCode(spaceXXXL) * 31 and folds the other eight spaces, largest to
     * smallest, through DataClassUtil.hashFloat. It then adds Long.hashCode(minTouchTargetSize)
     * last, so it uses the same ten values that equals checks.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.minTouchTargetSize) + DataClassUtil.hashFloat(this.spaceXXXS, DataClassUtil.hashFloat(this.spaceXXS, DataClassUtil.hashFloat(this.spaceXS, DataClassUtil.hashFloat(this.spaceS, DataClassUtil.hashFloat(this.spaceM, DataClassUtil.hashFloat(this.spaceL, DataClassUtil.hashFloat(this.spaceXL, DataClassUtil.hashFloat(this.spaceXXL, Float.hashCode(this.spaceXXXL) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Formats all ten values first, then joins them with their labels in field order. The derived
     * fields are not printed.
     */
    @Override
    public final String toString() {
        String spaceXXXLText = Dp.asString(this.spaceXXXL);
        String spaceXXLText = Dp.asString(this.spaceXXL);
        String spaceXLText = Dp.asString(this.spaceXL);
        String spaceLText = Dp.asString(this.spaceL);
        String spaceMText = Dp.asString(this.spaceM);
        String spaceSText = Dp.asString(this.spaceS);
        String spaceXSText = Dp.asString(this.spaceXS);
        String spaceXXSText = Dp.asString(this.spaceXXS);
        String spaceXXXSText = Dp.asString(this.spaceXXXS);
        String minTouchTargetSizeText = DpSize.asString(this.minTouchTargetSize);
        StringBuilder builder = m_2.u("AppDimensions(spaceXXXL=", spaceXXXLText, ", spaceXXL=", spaceXXLText, ", spaceXL=");
        G_2.x(builder, spaceXLText, ", spaceL=", spaceLText, ", spaceM=");
        G_2.x(builder, spaceMText, ", spaceS=", spaceSText, ", spaceXS=");
        G_2.x(builder, spaceXSText, ", spaceXXS=", spaceXXSText, ", spaceXXXS=");
        return m_2.r(builder, spaceXXXSText, ", minTouchTargetSize=", minTouchTargetSizeText, ")");
    }

    /**
     * Only minTouchTargetSize comes from the caller. The nine spaces are read from static
     * DimensionDefaults fields, so instances built while those fields are unchanged differ only in
     * minTouchTargetSize.
     */
    public AppDimensions(long minTouchTargetSize) {
        DimensionDefaults dimensionDefaults = ShapeTokens.defaultColors;
        // getClass() only dereferences dimensionDefaults. A null ShapeTokens.defaultColors
        // therefore throws NullPointerException here, before any field is assigned.
        dimensionDefaults.getClass();
        float spaceXXXL = DimensionDefaults.spaceXXXL;
        dimensionDefaults.getClass();
        float spaceXXL = DimensionDefaults.spaceXXL;
        dimensionDefaults.getClass();
        float spaceXL = DimensionDefaults.spaceXL;
        dimensionDefaults.getClass();
        float spaceL = DimensionDefaults.spaceL;
        dimensionDefaults.getClass();
        float spaceM = DimensionDefaults.spaceM;
        dimensionDefaults.getClass();
        float spaceS = DimensionDefaults.spaceS;
        dimensionDefaults.getClass();
        float spaceXS = DimensionDefaults.spaceXS;
        dimensionDefaults.getClass();
        float spaceXXS = DimensionDefaults.spaceXXS;
        dimensionDefaults.getClass();
        float spaceXXXS = DimensionDefaults.spaceXXXS;
        this.spaceXXXL = spaceXXXL;
        this.spaceXXL = spaceXXL;
        this.spaceXL = spaceXL;
        this.spaceL = spaceL;
        this.spaceM = spaceM;
        this.spaceS = spaceS;
        this.spaceXS = spaceXS;
        this.spaceXXS = spaceXXS;
        this.spaceXXXS = spaceXXXS;
        this.minTouchTargetSize = minTouchTargetSize;
        this.cornerRadius = spaceS;
        this.contentPadding = spaceL;
        this.horizontalPadding = spaceL;
        this.verticalPadding = spaceS;
        this.dialogCornerRadius = spaceL;
        // The mask stops sign extension. For a negative spaceXXS the int bits have the sign bit
        // set, and without & 0xffffffffL the low half would fill the high half with ones. Example:
        // spaceXXS 2.0f has raw bits 0x40000000, which gives 0x4000000040000000.
        this.indicatorOffset = ((long) Float.floatToRawIntBits(spaceXXS) << 32) | (Float.floatToRawIntBits(spaceXXS) & 0xffffffffL);
    }

    // More spaces under the names the screens read them by.

    public final float getItemPadding() {
        // These getters only rename spaces. spaceM backs item padding, header padding and medium
        // spacing. spaceS backs item spacing, bar padding, bar item spacing and small spacing.
        // spaceL backs large, large spacing, dialog padding and edge padding. spaceXS backs label
        // padding and compact spacing, spaceXL backs section spacing, and spaceXXS backs the
        // padding offset.
        return this.spaceM;
    }

    public final float getLabelPadding() {
        return this.spaceXS;
    }

    public final float getItemSpacing() {
        return this.spaceS;
    }

    public final float getSpacingCompact() {
        return this.spaceXS;
    }

    public final float getSpacingSmall() {
        return this.spaceS;
    }

    public final float getSpacingMedium() {
        return this.spaceM;
    }

    public final float getSpacingLarge() {
        return this.spaceL;
    }

    public final float getLarge() {
        return this.spaceL;
    }

    public final float getMinRowHeight() {
        return this.spaceXXXL;
    }

    public final float getDialogPadding() {
        return this.spaceL;
    }

    public final float getEdgePadding() {
        return this.spaceL;
    }

    public final float getBarPadding() {
        return this.spaceS;
    }

    public final float getBarItemSpacing() {
        return this.spaceS;
    }

    public final float getPaddingOffset() {
        return this.spaceXXS;
    }

    public final float getSectionSpacing() {
        return this.spaceXL;
    }

    public final float getHeaderPadding() {
        return this.spaceM;
    }

    /**
     * getItemHeight and getMinRowHeight both return spaceXXXL, so changing that space moves both.
     */
    public final float getItemHeight() {
        return this.spaceXXXL;
    }
}

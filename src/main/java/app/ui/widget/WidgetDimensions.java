/*
 * Value class of widget spacing sizes plus a minimum touch target. Its no-argument constructor
 * copies nine spacing values from static DimensionDefaults fields and packs a 48 by 48 size into
 * one long, so every instance holds the same values. Named getters pick individual tokens for
 * specific widget parts. equals, hashCode and toString all cover the ten fields in declaration
 * order.
 */
package app.ui.widget;

import app.util.ConcatUtil;

import J0.e_2;

import J0.g_2;

import androidx.compose.foundation.text.m_2;
import androidx.navigation.G_2;
import androidx.transition.s_2;

import app.ui.theme.DimensionDefaults;
import app.ui.theme.ShapeTokens;

public final class WidgetDimensions {

    public final float spaceXXXL;
    public final float spaceXXL;
    public final float spaceXL;
    public final float spaceL;
    public final float spaceM;
    public final float spaceS;
    public final float spaceXS;
    public final float spaceXXS;
    public final float spaceXXXS;
    public final long minTouchTargetSize;

    public WidgetDimensions() {
        DimensionDefaults tokens = ShapeTokens.defaultColors;
        // Each getClass() call throws if ShapeTokens.defaultColors is null. The values themselves
        // are read from static fields of DimensionDefaults, not from that instance.
        tokens.getClass();
        float xxxl = DimensionDefaults.spaceXXXL;
        tokens.getClass();
        float xxl = DimensionDefaults.spaceXXL;
        tokens.getClass();
        float xl = DimensionDefaults.spaceXL;
        tokens.getClass();
        float l = DimensionDefaults.spaceL;
        tokens.getClass();
        float m = DimensionDefaults.spaceM;
        tokens.getClass();
        float s = DimensionDefaults.spaceS;
        tokens.getClass();
        float xs = DimensionDefaults.spaceXS;
        tokens.getClass();
        float xxs = DimensionDefaults.spaceXXS;
        tokens.getClass();
        float xxxs = DimensionDefaults.spaceXXXS;

        // Width and height are both 48, and s_2.f turns the pair into the single long kept in
        // minTouchTargetSize.
        long minTouch = s_2.f((float) 48, (float) 48);
        this.spaceXXXL = xxxl;
        this.spaceXXL = xxl;
        this.spaceXL = xl;
        this.spaceL = l;
        this.spaceM = m;
        this.spaceS = s;
        this.spaceXS = xs;
        this.spaceXXS = xxs;
        this.spaceXXXS = xxxs;
        this.minTouchTargetSize = minTouch;
    }

    /** The gap between the countdown tiles and rows, and the padding around the empty countdowns image. */
    public final float getSpacing() {
        return spaceS;
    }

    /** The height of the empty countdowns image. */
    public final float getContentSize() {
        // getContentSize and getEmptyImageHeight both return spaceXXXL, so changing that token
        // resizes both empty-state images.
        return spaceXXXL;
    }

    /** The start and end padding of a todo row. */
    public final float getItemHorizontalPadding() {
        return spaceXXS;
    }

    /** The bottom padding of a todo row. */
    public final float getItemBottomPadding() {
        return spaceXS;
    }

    /** The height of the empty todos image. */
    public final float getEmptyImageHeight() {
        return spaceXXXL;
    }

    /** The gap below the empty todos image. */
    public final float getEmptyBottomSpacing() {
        return spaceXL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetDimensions)) {
            return false;
        }
        WidgetDimensions other = (WidgetDimensions) obj;
        // Floats are compared through e_2.a and the touch size through g_2.a, in field order; the
        // first mismatch returns false.
        if (!e_2.a(this.spaceXXXL, other.spaceXXXL)) return false;
        if (!e_2.a(this.spaceXXL, other.spaceXXL)) return false;
        if (!e_2.a(this.spaceXL, other.spaceXL)) return false;
        if (!e_2.a(this.spaceL, other.spaceL)) return false;
        if (!e_2.a(this.spaceM, other.spaceM)) return false;
        if (!e_2.a(this.spaceS, other.spaceS)) return false;
        if (!e_2.a(this.spaceXS, other.spaceXS)) return false;
        if (!e_2.a(this.spaceXXS, other.spaceXXS)) return false;
        if (!e_2.a(this.spaceXXXS, other.spaceXXXS)) return false;
        return g_2.a(this.minTouchTargetSize, other.minTouchTargetSize);
    }

    @Override
    public final int hashCode() {
        // spaceXXXL times 31 seeds the hash. The next eight floats are folded in field order with
        // combineHashFloat and 31, and Long.hashCode of the touch size is added last, so all ten
        // fields that equals checks feed the hash.
        int h = Float.hashCode(this.spaceXXXL) * 31;
        h = ConcatUtil.combineHashFloat(this.spaceXXL, h, 31);
        h = ConcatUtil.combineHashFloat(this.spaceXL, h, 31);
        h = ConcatUtil.combineHashFloat(this.spaceL, h, 31);
        h = ConcatUtil.combineHashFloat(this.spaceM, h, 31);
        h = ConcatUtil.combineHashFloat(this.spaceS, h, 31);
        h = ConcatUtil.combineHashFloat(this.spaceXS, h, 31);
        h = ConcatUtil.combineHashFloat(this.spaceXXS, h, 31);
        return Long.hashCode(this.minTouchTargetSize) + ConcatUtil.combineHashFloat(this.spaceXXXS, h, 31);
    }

    @Override
    public final String toString() {
        // Floats are formatted by e_2.b and the touch size by g_2.d, giving text like
        // WidgetDimensions(spaceXXXL=..., ..., minTouchTargetSize=...).
        String xxxl = e_2.b(this.spaceXXXL);
        String xxl = e_2.b(this.spaceXXL);
        String xl = e_2.b(this.spaceXL);
        String l = e_2.b(this.spaceL);
        String m = e_2.b(this.spaceM);
        String s = e_2.b(this.spaceS);
        String xs = e_2.b(this.spaceXS);
        String xxs = e_2.b(this.spaceXXS);
        String xxxs = e_2.b(this.spaceXXXS);
        String touch = g_2.d(this.minTouchTargetSize);
        StringBuilder sb = m_2.u("WidgetDimensions(spaceXXXL=", xxxl, ", spaceXXL=", xxl, ", spaceXL=");
        G_2.x(sb, xl, ", spaceL=", l, ", spaceM=");
        G_2.x(sb, m, ", spaceS=", s, ", spaceXS=");
        G_2.x(sb, xs, ", spaceXXS=", xxs, ", spaceXXXS=");
        return m_2.r(sb, xxxs, ", minTouchTargetSize=", touch, ")");
    }
}

/*
 * Holds three elevation floats read from SpacingDefaults when the object is built: elevationL from
 * large, elevationM from medium and elevationS from small. getRadius, the RadiusTokens getter
 * here, returns elevationL. equals, hashCode and toString cover all three fields in the order L,
 * M, S.
 */
package app.theme;

import app.ui.theme.RadiusTokens;
import app.ui.theme.SpacingDefaults;
import app.unit.Dp;
import app.util.DataClassUtil;

import androidx.compose.foundation.text.m_2;

public final class AppElevations implements RadiusTokens {
    public final float elevationL;
    public final float elevationM;
    public final float elevationS;

    @Override
    public final float getRadius() {
        return this.elevationL;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.elevationS) + DataClassUtil.hashFloat(this.elevationM, Float.hashCode(this.elevationL) * 31, 31);
    }

    @Override
    public final String toString() {
        String elevationLText = Dp.asString(this.elevationL);
        String elevationMText = Dp.asString(this.elevationM);
        String elevationSText = Dp.asString(this.elevationS);
        return DataClassUtil.concat(m_2.u("AppElevations(elevationL=", elevationLText, ", elevationM=", elevationMText, ", elevationS="), elevationSText, ")");
    }

    public AppElevations() {
        SpacingDefaults spacingDefaults = RadiusTokens.defaultRadius;
        // Each getClass() call dereferences spacingDefaults, so a null RadiusTokens.defaultRadius
        // throws NullPointerException before any field is set.
        spacingDefaults.getClass();
        float small = SpacingDefaults.small;
        spacingDefaults.getClass();
        float medium = SpacingDefaults.medium;
        spacingDefaults.getClass();
        float large = SpacingDefaults.large;
        this.elevationL = large;
        this.elevationM = medium;
        this.elevationS = small;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppElevations)) {
            return false;
        }
        AppElevations appElevations = (AppElevations) obj;
        // The Dp.areEqual checks run on L, then M, and compare S only when both of those match.
        if (Dp.areEqual(this.elevationL, appElevations.elevationL) && Dp.areEqual(this.elevationM, appElevations.elevationM)) {
            return Dp.areEqual(this.elevationS, appElevations.elevationS);
        }
        return false;
    }

    /** elevationM, the elevation of a raised element. */
    public final float getRaised() {
        return this.elevationM;
    }
}

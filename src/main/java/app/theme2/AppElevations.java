/*
 * Holds three elevation sizes copied from SpacingDefaults large, medium and small, and exposes
 * only the large one, as the RadiusTokens radius. The constructor takes no input, so equality and
 * hashing depend only on those copied defaults.
 */
package app.theme2;

import app.ui.theme.RadiusTokens;
import app.ui.theme.SpacingDefaults;

import J0.e_2;

public final class AppElevations implements RadiusTokens {
  public final float elevationL;

  public final float elevationM;

  public final float elevationS;

  public AppElevations() {
    this.elevationL = SpacingDefaults.large;
    this.elevationM = SpacingDefaults.medium;
    this.elevationS = SpacingDefaults.small;
  }

  /**
   * The radius is elevationL; elevationM and elevationS have no getter here and are read through
   * the public fields.
   */
  @Override
  public final float getRadius() {
    return this.elevationL;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppElevations)) {
      return false;
    }
    AppElevations that = (AppElevations)other;
    // Each field is compared with e_2.a, matching the e_2.b helper toString uses to print it.
    if (!e_2.a(this.elevationL, that.elevationL)) {
      return false;
    }
    if (!e_2.a(this.elevationM, that.elevationM)) {
      return false;
    }
    return e_2.a(this.elevationS, that.elevationS);
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(this.elevationL);
    result = result * 31 + Float.hashCode(this.elevationM);
    result = result * 31 + Float.hashCode(this.elevationS);
    return result;
  }

  @Override
  public final String toString() {
    String elevationLText = e_2.b(this.elevationL);
    String elevationMText = e_2.b(this.elevationM);
    String elevationSText = e_2.b(this.elevationS);
    return "AppElevations(elevationL=" + elevationLText + ", elevationM=" + elevationMText + ", elevationS=" + elevationSText + ")";
  }
}

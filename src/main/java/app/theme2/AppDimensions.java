/*
 * Holds nine spacing steps copied from DimensionDefaults plus a minimum touch-target size given by
 * the caller, and exposes them through ShapeTokens getters and three extra getters used by dev
 * tools screens. The spaces come from static defaults, so instances built by the shown code differ
 * only in minTouchTargetSize, which AppTheme derives from the current ViewConfiguration. equals
 * and toString use e_2 helpers for the spaces and g_2 helpers for the touch-target size.
 */
package app.theme2;

import app.ui.theme.DimensionDefaults;
import app.ui.theme.ShapeTokens;

import J0.e_2;
import J0.g_2;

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

  public final long minTouchTargetSize;

  /**
   * minTouchTargetSize is stored as given with no check; none of the spaces depend on it.
   */
  public AppDimensions(long minTouchTargetSize) {
    float spaceXXXL = DimensionDefaults.spaceXXXL;
    float spaceXXL = DimensionDefaults.spaceXXL;
    float spaceXL = DimensionDefaults.spaceXL;
    float spaceL = DimensionDefaults.spaceL;
    float spaceM = DimensionDefaults.spaceM;
    float spaceS = DimensionDefaults.spaceS;
    float spaceXS = DimensionDefaults.spaceXS;
    float spaceXXS = DimensionDefaults.spaceXXS;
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
  }

  /**
   * Shape tokens map onto spaces as padding spaceM, elevation spaceL, corner radius spaceS, border
   * width spaceXS and alpha spaceXXS.
   */
  @Override
  public final float getPadding() {
    return this.spaceM;
  }

  @Override
  public final float getElevation() {
    return this.spaceL;
  }

  @Override
  public final float getCornerRadius() {
    return this.spaceS;
  }

  @Override
  public final float getBorderWidth() {
    return this.spaceXS;
  }

  @Override
  public final float getAlpha() {
    return this.spaceXXS;
  }

  /**
   * The value returned is the touch-target size passed to the constructor, handed back unchanged;
   * nothing here measures a duration.
   */
  @Override
  public final long getDurationMillis() {
    return this.minTouchTargetSize;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppDimensions)) {
      return false;
    }
    AppDimensions that = (AppDimensions)other;
    // Spaces are compared with e_2.a and the touch-target size with g_2.a, the same helper
    // families toString uses to print them.
    if (!e_2.a(this.spaceXXXL, that.spaceXXXL)) {
      return false;
    }
    if (!e_2.a(this.spaceXXL, that.spaceXXL)) {
      return false;
    }
    if (!e_2.a(this.spaceXL, that.spaceXL)) {
      return false;
    }
    if (!e_2.a(this.spaceL, that.spaceL)) {
      return false;
    }
    if (!e_2.a(this.spaceM, that.spaceM)) {
      return false;
    }
    if (!e_2.a(this.spaceS, that.spaceS)) {
      return false;
    }
    if (!e_2.a(this.spaceXS, that.spaceXS)) {
      return false;
    }
    if (!e_2.a(this.spaceXXS, that.spaceXXS)) {
      return false;
    }
    if (!e_2.a(this.spaceXXXS, that.spaceXXXS)) {
      return false;
    }
    return g_2.a(this.minTouchTargetSize, that.minTouchTargetSize);
  }

  @Override
  public final int hashCode() {
    // Each field is mixed with multiplier 31 in declaration order, the touch-target size last
    // through Long.hashCode.
    int result = Float.hashCode(this.spaceXXXL);
    result = result * 31 + Float.hashCode(this.spaceXXL);
    result = result * 31 + Float.hashCode(this.spaceXL);
    result = result * 31 + Float.hashCode(this.spaceL);
    result = result * 31 + Float.hashCode(this.spaceM);
    result = result * 31 + Float.hashCode(this.spaceS);
    result = result * 31 + Float.hashCode(this.spaceXS);
    result = result * 31 + Float.hashCode(this.spaceXXS);
    result = result * 31 + Float.hashCode(this.spaceXXXS);
    result = result * 31 + Long.hashCode(this.minTouchTargetSize);
    return result;
  }

  @Override
  public final String toString() {
    String spaceXXXLText = e_2.b(this.spaceXXXL);
    String spaceXXLText = e_2.b(this.spaceXXL);
    String spaceXLText = e_2.b(this.spaceXL);
    String spaceLText = e_2.b(this.spaceL);
    String spaceMText = e_2.b(this.spaceM);
    String spaceSText = e_2.b(this.spaceS);
    String spaceXSText = e_2.b(this.spaceXS);
    String spaceXXSText = e_2.b(this.spaceXXS);
    String spaceXXXSText = e_2.b(this.spaceXXXS);
    String minTouchTargetSizeText = g_2.d(this.minTouchTargetSize);
    return "AppDimensions(spaceXXXL=" + spaceXXXLText + ", spaceXXL=" + spaceXXLText + ", spaceXL=" + spaceXLText + ", spaceL=" + spaceLText + ", spaceM=" + spaceMText + ", spaceS=" + spaceSText + ", spaceXS=" + spaceXSText + ", spaceXXS=" + spaceXXSText + ", spaceXXXS=" + spaceXXXSText + ", minTouchTargetSize=" + minTouchTargetSizeText + ")";
  }

  // Spaces under the names the dev tools screens read them by.

  public final float getItemSpacing() {
    // Item spacing and vertical padding both resolve to spaceS, so changing spaceS moves both at
    // once.
    return this.spaceS;
  }

  public final float getHorizontalPadding() {
    return this.spaceL;
  }

  public final float getVerticalPadding() {
    return this.spaceS;
  }
}

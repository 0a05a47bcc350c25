/*
 * Holds six fixed opacity values, from 1.0 down to 0.06, and exposes five of them through the
 * SpacingTokens getters plus getDisabledAlpha. The constructor takes no input and sets every field
 * to a constant, so all instances hold the same numbers, compare equal and share a hash code.
 */
package app.theme2;

import app.ui.theme.SpacingTokens;

public final class AppAlphas implements SpacingTokens {
  public final float opaque;

  public final float alphaL;

  public final float alphaM;

  public final float alphaS;

  public final float alphaXS;

  public final float alphaXXS;

  /**
   * Every field is fixed here and nothing else assigns them, so an instance carries no per-screen
   * state.
   */
  public AppAlphas() {
    this.opaque = 1.0F;
    this.alphaL = 0.6F;
    this.alphaM = 0.2F;
    this.alphaS = 0.18F;
    this.alphaXS = 0.09F;
    this.alphaXXS = 0.06F;
  }

  /**
   * The interface sizes map onto alphas as follows: extra small 0.09, small 0.2, medium 0.6, large
   * 0.06, extra large 0.18; changing one alpha field moves whichever size reads it.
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
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppAlphas)) {
      return false;
    }
    AppAlphas that = (AppAlphas)other;
    // Float.compare rather than == treats NaN as equal to itself and tells 0.0 from -0.0, which
    // keeps equals consistent with the Float.hashCode values combined below.
    if (Float.compare(this.opaque, that.opaque) != 0) {
      return false;
    }
    if (Float.compare(this.alphaL, that.alphaL) != 0) {
      return false;
    }
    if (Float.compare(this.alphaM, that.alphaM) != 0) {
      return false;
    }
    if (Float.compare(this.alphaS, that.alphaS) != 0) {
      return false;
    }
    if (Float.compare(this.alphaXS, that.alphaXS) != 0) {
      return false;
    }
    return (Float.compare(this.alphaXXS, that.alphaXXS) == 0);
  }

  @Override
  public final int hashCode() {
    // Fields combine with multiplier 31 in the same order equals checks them.
    int result = Float.hashCode(this.opaque);
    result = result * 31 + Float.hashCode(this.alphaL);
    result = result * 31 + Float.hashCode(this.alphaM);
    result = result * 31 + Float.hashCode(this.alphaS);
    result = result * 31 + Float.hashCode(this.alphaXS);
    result = result * 31 + Float.hashCode(this.alphaXXS);
    return result;
  }

  @Override
  public final String toString() {
    float opaqueValue = this.opaque;
    float alphaLValue = this.alphaL;
    float alphaMValue = this.alphaM;
    float alphaSValue = this.alphaS;
    float alphaXSValue = this.alphaXS;
    float alphaXXSValue = this.alphaXXS;
    return "AppAlphas(opaque=" + opaqueValue + ", alphaL=" + alphaLValue + ", alphaM=" + alphaMValue + ", alphaS=" + alphaSValue + ", alphaXS=" + alphaXSValue + ", alphaXXS=" + alphaXXSValue + ")";
  }

  /** alphaS, the alpha of a disabled dev tools row. */
  public final float getDisabledAlpha() {
    return this.alphaS;
  }
}

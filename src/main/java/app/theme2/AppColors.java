/*
 * Builds the app palette from the AppColorValues constants and exposes it through ColorTokens
 * getters. The constructor fills fifteen public fields from only eight sources: sheet, outline and
 * onPrimary all end up holding background, info holds tertiary, and onSecondary, onBackground and
 * onError all hold u_2.c. The constructor takes no input, so every instance holds the same colors
 * and equals treats any two as equal. Fields with no getter here (tertiary, verbose, debug, info,
 * warning) are read through the public fields.
 */
package app.theme2;

import app.ui.theme.ColorTokens;

import androidx.compose.ui.graphics.u_2;

public final class AppColors implements ColorTokens {
  public final long primary;

  public final long secondary;

  public final long tertiary;

  public final long background;

  public final long sheet;

  public final long outline;

  public final long error;

  public final long verbose;

  public final long debug;

  public final long info;

  public final long warning;

  public final long onPrimary;

  public final long onSecondary;

  public final long onBackground;

  public final long onError;

  public AppColors() {
    long primary = AppColorValues.primary;
    long secondary = AppColorValues.secondary;
    long tertiary = AppColorValues.tertiary;
    long background = AppColorValues.background;
    long error = AppColorValues.error;
    long verbose = AppColorValues.verbose;
    // debug takes u_2.c instead of an AppColorValues constant, and three on-colors inherit it
    // further down.
    long debug = u_2.c;
    long warning = AppColorValues.warning;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.background = background;
    this.sheet = background;
    // outline reads the sheet field assigned on the line above, so it ends up equal to background;
    // onPrimary, onBackground and onError chain through fields the same way, and Java requires a
    // final field to be assigned before it is read by name, so these lines must keep their order.
    this.outline = sheet;
    this.error = error;
    this.verbose = verbose;
    this.debug = debug;
    // info has no constant of its own and shares the tertiary value.
    this.info = tertiary;
    this.warning = warning;
    this.onPrimary = outline;
    this.onSecondary = debug;
    this.onBackground = onSecondary;
    this.onError = onBackground;
  }

  @Override
  public final long getPrimary() {
    return this.primary;
  }

  @Override
  public final long getSecondary() {
    return this.secondary;
  }

  @Override
  public final long getBackground() {
    return this.background;
  }

  @Override
  public final long getSheet() {
    return this.sheet;
  }

  @Override
  public final long getOutline() {
    return this.outline;
  }

  @Override
  public final long getError() {
    return this.error;
  }

  /**
   * Each on-color getter returns a field that the constructor aliased: onPrimary gives background,
   * the other three give u_2.c.
   */
  @Override
  public final long getOnPrimaryValue() {
    return this.onPrimary;
  }

  @Override
  public final long getOnSecondaryValue() {
    return this.onSecondary;
  }

  @Override
  public final long getOnBackgroundValue() {
    return this.onBackground;
  }

  @Override
  public final long getOnErrorValue() {
    return this.onError;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppColors)) {
      return false;
    }
    AppColors that = (AppColors)other;
    // Each field is compared with u_2.c rather than ==, checked in declaration order and stopping
    // at the first mismatch.
    if (!u_2.c(this.primary, that.primary)) {
      return false;
    }
    if (!u_2.c(this.secondary, that.secondary)) {
      return false;
    }
    if (!u_2.c(this.tertiary, that.tertiary)) {
      return false;
    }
    if (!u_2.c(this.background, that.background)) {
      return false;
    }
    if (!u_2.c(this.sheet, that.sheet)) {
      return false;
    }
    if (!u_2.c(this.outline, that.outline)) {
      return false;
    }
    if (!u_2.c(this.error, that.error)) {
      return false;
    }
    if (!u_2.c(this.verbose, that.verbose)) {
      return false;
    }
    if (!u_2.c(this.debug, that.debug)) {
      return false;
    }
    if (!u_2.c(this.info, that.info)) {
      return false;
    }
    if (!u_2.c(this.warning, that.warning)) {
      return false;
    }
    if (!u_2.c(this.onPrimary, that.onPrimary)) {
      return false;
    }
    if (!u_2.c(this.onSecondary, that.onSecondary)) {
      return false;
    }
    if (!u_2.c(this.onBackground, that.onBackground)) {
      return false;
    }
    return u_2.c(this.onError, that.onError);
  }

  @Override
  public final int hashCode() {
    int colorStable = u_2.h;
    // Long.hashCode folds both halves of each long, and fields combine with multiplier 31 in the
    // same order equals compares them, so equal palettes hash alike.
    int result = Long.hashCode(this.primary);
    result = result * 31 + Long.hashCode(this.secondary);
    result = result * 31 + Long.hashCode(this.tertiary);
    result = result * 31 + Long.hashCode(this.background);
    result = result * 31 + Long.hashCode(this.sheet);
    result = result * 31 + Long.hashCode(this.outline);
    result = result * 31 + Long.hashCode(this.error);
    result = result * 31 + Long.hashCode(this.verbose);
    result = result * 31 + Long.hashCode(this.debug);
    result = result * 31 + Long.hashCode(this.info);
    result = result * 31 + Long.hashCode(this.warning);
    result = result * 31 + Long.hashCode(this.onPrimary);
    result = result * 31 + Long.hashCode(this.onSecondary);
    result = result * 31 + Long.hashCode(this.onBackground);
    result = result * 31 + Long.hashCode(this.onError);
    return result;
  }

  @Override
  public final String toString() {
    // u_2.i turns each long into the text printed for that field.
    String primaryText = u_2.i(this.primary);
    String secondaryText = u_2.i(this.secondary);
    String tertiaryText = u_2.i(this.tertiary);
    String backgroundText = u_2.i(this.background);
    String sheetText = u_2.i(this.sheet);
    String outlineText = u_2.i(this.outline);
    String errorText = u_2.i(this.error);
    String verboseText = u_2.i(this.verbose);
    String debugText = u_2.i(this.debug);
    String infoText = u_2.i(this.info);
    String warningText = u_2.i(this.warning);
    String onPrimaryText = u_2.i(this.onPrimary);
    String onSecondaryText = u_2.i(this.onSecondary);
    String onBackgroundText = u_2.i(this.onBackground);
    String onErrorText = u_2.i(this.onError);
    return "AppColors(primary=" + primaryText + ", secondary=" + secondaryText + ", tertiary=" + tertiaryText + ", background=" + backgroundText + ", sheet=" + sheetText + ", outline=" + outlineText + ", error=" + errorText + ", verbose=" + verboseText + ", debug=" + debugText + ", info=" + infoText + ", warning=" + warningText + ", onPrimary=" + onPrimaryText + ", onSecondary=" + onSecondaryText + ", onBackground=" + onBackgroundText + ", onError=" + onErrorText + ")";
  }
}

/*
 * Exposes numbered color constants as longs, read at class load. Most come straight from
 * ColorPalette, but color14, color25 and color26 take their values from earlier tokens in this
 * class instead. Callers see the same value under two or three names in those cases.
 */
package app.compose.typography;

/* Color values taken from the shared color palette */
public abstract class ColorTokens {

  public static final long color01 = ColorPalette.paletteColor01;
  public static final long color02 = ColorPalette.paletteColor02;
  public static final long color03 = ColorPalette.paletteColor03;
  public static final long color04 = ColorPalette.paletteColor04;
  public static final long color05 = ColorPalette.paletteColor05;
  public static final long color06 = ColorPalette.paletteColor06;
  public static final long color07 = ColorPalette.paletteColor07;
  public static final long color08 = ColorPalette.paletteColor08;
  public static final long color09 = ColorPalette.paletteColor09;
  public static final long color10 = ColorPalette.paletteColor10;
  public static final long color11 = ColorPalette.paletteColor11;
  public static final long color12 = ColorPalette.paletteColor12;
  public static final long color13 = ColorPalette.paletteColor13;
  /**
   * Equal to color07; it must stay below color07, because Java rejects a reference by simple name
   * to a static field declared further down.
   */
  public static final long color14 = color07;
  public static final long color15 = ColorPalette.paletteColor15;
  public static final long color16 = ColorPalette.paletteColor16;
  public static final long color17 = ColorPalette.paletteColor17;
  public static final long color18 = ColorPalette.paletteColor18;
  public static final long color19 = ColorPalette.paletteColor19;
  public static final long color20 = ColorPalette.paletteColor20;
  public static final long color21 = ColorPalette.paletteColor21;
  public static final long color22 = ColorPalette.paletteColor22;
  public static final long color23 = ColorPalette.paletteColor23;
  public static final long color24 = ColorPalette.paletteColor24;
  /**
   * Equal to color01, so changing color01's palette source changes color25 and color26 as well.
   */
  public static final long color25 = color01;
  /**
   * Copies color25, which itself copies color01, so all three tokens always hold one value.
   */
  public static final long color26 = color25;
  public static final long color27 = ColorPalette.paletteColor27;
  public static final long color28 = ColorPalette.paletteColor28;
  public static final long color29 = ColorPalette.paletteColor29;
  public static final long color30 = ColorPalette.paletteColor30;
  public static final long color31 = ColorPalette.paletteColor31;
  public static final long color32 = ColorPalette.paletteColor32;
  public static final long color33 = ColorPalette.paletteColor33;
  public static final long color34 = ColorPalette.paletteColor34;
  public static final long color35 = ColorPalette.paletteColor35;
}

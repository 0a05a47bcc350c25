/*
 * Builds fifteen text styles at class load, each by calling K_2.a on
 * BaseTextStyle.defaultTextStyle with font size, weight, family, letter spacing and line height
 * taken from the matching TypographyTokens group. Every call passes 0 or null in the same
 * remaining slots and the same final int 16645977. The first read of any field here also
 * initializes BaseTextStyle and TypographyTokens, because their fields are read in these
 * initializers.
 */
package app.compose.typography;

import androidx.compose.ui.text.K_2;

public abstract class TypographyStyles {

  /**
   * Receives size 16, line height 24.0, letter spacing 0.5 and FontFamilyTokens.mediumFontFamily
   * as weight. Size, spacing and line height are all long, so swapping two of them among the
   * arguments would still compile, and the same argument order must be kept in every call below.
   */
  public static final K_2 displayLargeStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.displayLargeFontSize, TypographyTokens.displayLargeFontWeight, null,
      TypographyTokens.displayLargeFontFamily, TypographyTokens.displayLargeLetterSpacing, null, 0,
      TypographyTokens.displayLargeLineHeight, null, null, 16645977);

  public static final K_2 displayMediumStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.displayMediumFontSize, TypographyTokens.displayMediumFontWeight, null,
      TypographyTokens.displayMediumFontFamily, TypographyTokens.displayMediumLetterSpacing, null,
      0, TypographyTokens.displayMediumLineHeight, null, null, 16645977);

  public static final K_2 displaySmallStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.displaySmallFontSize, TypographyTokens.displaySmallFontWeight, null,
      TypographyTokens.displaySmallFontFamily, TypographyTokens.displaySmallLetterSpacing, null, 0,
      TypographyTokens.displaySmallLineHeight, null, null, 16645977);

  /**
   * Size 57 and line height 64.0; this is the only style whose letter spacing is negative, since
   * its token holds -0.2, negated in the TypographyTokens static block.
   */
  public static final K_2 headlineLargeStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.headlineLargeFontSize, TypographyTokens.headlineLargeFontWeight, null,
      TypographyTokens.headlineLargeFontFamily, TypographyTokens.headlineLargeLetterSpacing, null,
      0, TypographyTokens.headlineLargeLineHeight, null, null, 16645977);

  public static final K_2 headlineMediumStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.headlineMediumFontSize, TypographyTokens.headlineMediumFontWeight, null,
      TypographyTokens.headlineMediumFontFamily, TypographyTokens.headlineMediumLetterSpacing,
      null, 0, TypographyTokens.headlineMediumLineHeight, null, null, 16645977);

  public static final K_2 headlineSmallStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.headlineSmallFontSize, TypographyTokens.headlineSmallFontWeight, null,
      TypographyTokens.headlineSmallFontFamily, TypographyTokens.headlineSmallLetterSpacing, null,
      0, TypographyTokens.headlineSmallLineHeight, null, null, 16645977);

  /**
   * Size 32, line height 40.0, zero spacing, medium weight; the display, headline and title groups
   * all get the medium weight.
   */
  public static final K_2 titleLargeStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.titleLargeFontSize, TypographyTokens.titleLargeFontWeight, null,
      TypographyTokens.titleLargeFontFamily, TypographyTokens.titleLargeLetterSpacing, null, 0,
      TypographyTokens.titleLargeLineHeight, null, null, 16645977);

  public static final K_2 titleMediumStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.titleMediumFontSize, TypographyTokens.titleMediumFontWeight, null,
      TypographyTokens.titleMediumFontFamily, TypographyTokens.titleMediumLetterSpacing, null, 0,
      TypographyTokens.titleMediumLineHeight, null, null, 16645977);

  public static final K_2 titleSmallStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.titleSmallFontSize, TypographyTokens.titleSmallFontWeight, null,
      TypographyTokens.titleSmallFontFamily, TypographyTokens.titleSmallLetterSpacing, null, 0,
      TypographyTokens.titleSmallLineHeight, null, null, 16645977);

  /**
   * The first style with FontFamilyTokens.regularFontFamily as weight: size 14, line height 20.0,
   * spacing 0.1, and bodyMedium and bodySmall keep that regular weight.
   */
  public static final K_2 bodyLargeStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.bodyLargeFontSize, TypographyTokens.bodyLargeFontWeight, null,
      TypographyTokens.bodyLargeFontFamily, TypographyTokens.bodyLargeLetterSpacing, null, 0,
      TypographyTokens.bodyLargeLineHeight, null, null, 16645977);

  public static final K_2 bodyMediumStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.bodyMediumFontSize, TypographyTokens.bodyMediumFontWeight, null,
      TypographyTokens.bodyMediumFontFamily, TypographyTokens.bodyMediumLetterSpacing, null, 0,
      TypographyTokens.bodyMediumLineHeight, null, null, 16645977);

  public static final K_2 bodySmallStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.bodySmallFontSize, TypographyTokens.bodySmallFontWeight, null,
      TypographyTokens.bodySmallFontFamily, TypographyTokens.bodySmallLetterSpacing, null, 0,
      TypographyTokens.bodySmallLineHeight, null, null, 16645977);

  /**
   * Goes back to the medium weight, because its weight token copies titleSmallFontWeight; size 22,
   * line height 28.0.
   */
  public static final K_2 labelLargeStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.labelLargeFontSize, TypographyTokens.labelLargeFontWeight, null,
      TypographyTokens.labelLargeFontFamily, TypographyTokens.labelLargeLetterSpacing, null, 0,
      TypographyTokens.labelLargeLineHeight, null, null, 16645977);

  /**
   * Regular weight again, since labelMediumFontWeight copies bodySmallFontWeight; size 16, line
   * height 24.0, spacing 0.2.
   */
  public static final K_2 labelMediumStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.labelMediumFontSize, TypographyTokens.labelMediumFontWeight, null,
      TypographyTokens.labelMediumFontFamily, TypographyTokens.labelMediumLetterSpacing, null, 0,
      TypographyTokens.labelMediumLineHeight, null, null, 16645977);

  /**
   * Built from the same values as bodyLargeStyle (size 14, line height 20.0, spacing 0.1, regular
   * weight, and the same family), so the two styles come out with equal arguments.
   */
  public static final K_2 labelSmallStyle = K_2.a(BaseTextStyle.defaultTextStyle, 0,
      TypographyTokens.labelSmallFontSize, TypographyTokens.labelSmallFontWeight, null,
      TypographyTokens.labelSmallFontFamily, TypographyTokens.labelSmallLetterSpacing, null, 0,
      TypographyTokens.labelSmallLineHeight, null, null, 16645977);
}

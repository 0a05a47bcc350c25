/*
 * Defines size, line height, letter spacing, family and weight tokens for fifteen text styles,
 * which TypographyStyles reads to build each style. Every family token is the one e_2.b value
 * passed down a chain of copies. Each weight token is one of the two FontFamilyTokens constants,
 * also passed down by copying an earlier token. Static fields and the static block run top to
 * bottom, so each token is set before any field below that reads it.
 */
package app.compose.typography;

import androidx.compose.ui.text.font.e_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.font.n_2;

import units.UnitValues;

import util.AnimationUtils;

public abstract class TypographyTokens {

  /**
   * Each later family token copies the one above it, so this one value reaches all fifteen
   * families.
   */
  public static final n_2 displayLargeFontFamily = e_2.b;
  public static final long displayLargeLineHeight = AnimationUtils.unitFromDouble(24.0);
  /**
   * Sizes are built from ints through unitFromInt, while line heights and letter spacings go
   * through unitFromDouble.
   */
  public static final long displayLargeFontSize = AnimationUtils.unitFromInt(16);
  public static final long displayLargeLetterSpacing = AnimationUtils.unitFromDouble(0.5);
  /**
   * The display, headline and title groups inherit mediumFontFamily from here by copying, until
   * bodyLarge switches to the regular constant.
   */
  public static final l_2 displayLargeFontWeight =
      FontFamilyTokens.mediumFontFamily;

  public static final n_2 displayMediumFontFamily = displayLargeFontFamily;
  public static final long displayMediumLineHeight = AnimationUtils.unitFromDouble(20.0);
  public static final long displayMediumFontSize = AnimationUtils.unitFromInt(14);
  public static final long displayMediumLetterSpacing = AnimationUtils.unitFromDouble(0.2);
  public static final l_2 displayMediumFontWeight =
      displayLargeFontWeight;

  public static final n_2 displaySmallFontFamily = displayMediumFontFamily;
  public static final long displaySmallLineHeight = AnimationUtils.unitFromDouble(16.0);
  public static final long displaySmallFontSize = AnimationUtils.unitFromInt(12);
  public static final long displaySmallLetterSpacing = AnimationUtils.unitFromDouble(0.4);
  public static final l_2 displaySmallFontWeight =
      displayMediumFontWeight;

  public static final n_2 headlineLargeFontFamily = displaySmallFontFamily;
  public static final long headlineLargeLineHeight = AnimationUtils.unitFromDouble(64.0);
  public static final long headlineLargeFontSize = AnimationUtils.unitFromInt(57);
  /**
   * Blank final, assigned once in the static block below.
   */
  public static final long headlineLargeLetterSpacing;

  static {
    // With 0.2 as input, the block stores -0.2: UnitValues.value reads the number, the sign is
    // flipped, and packUnit builds the long again.
    long spacing = AnimationUtils.unitFromDouble(0.2);
    // Throwing here aborts class initialization, so the first access to TypographyTokens raises
    // ExceptionInInitializerError, any later access raises NoClassDefFoundError, and
    // TypographyStyles fails along with it.
    if (AnimationUtils.isUnspecified(spacing)) {
      throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
    }
    // Negated value, keeping the unit type bits of the original
    headlineLargeLetterSpacing =
        AnimationUtils.packUnit(-UnitValues.value(spacing), spacing & 0xff00000000L);
  }

  /**
   * Declared after the static block; Java runs static initializers in textual order, and a field
   * may only be read by simple name from initializers below its own declaration.
   */
  public static final l_2 headlineLargeFontWeight =
      displaySmallFontWeight;

  public static final n_2 headlineMediumFontFamily = headlineLargeFontFamily;
  public static final long headlineMediumLineHeight = AnimationUtils.unitFromDouble(52.0);
  public static final long headlineMediumFontSize = AnimationUtils.unitFromInt(45);
  /**
   * HeadlineMedium, headlineSmall, the three title groups and labelLarge all use 0.0 letter
   * spacing.
   */
  public static final long headlineMediumLetterSpacing = AnimationUtils.unitFromDouble(0.0);
  public static final l_2 headlineMediumFontWeight =
      headlineLargeFontWeight;

  public static final n_2 headlineSmallFontFamily = headlineMediumFontFamily;
  public static final long headlineSmallLineHeight = AnimationUtils.unitFromDouble(44.0);
  public static final long headlineSmallFontSize = AnimationUtils.unitFromInt(36);
  public static final long headlineSmallLetterSpacing = AnimationUtils.unitFromDouble(0.0);
  public static final l_2 headlineSmallFontWeight =
      headlineMediumFontWeight;

  public static final n_2 titleLargeFontFamily = headlineSmallFontFamily;
  public static final long titleLargeLineHeight = AnimationUtils.unitFromDouble(40.0);
  public static final long titleLargeFontSize = AnimationUtils.unitFromInt(32);
  public static final long titleLargeLetterSpacing = AnimationUtils.unitFromDouble(0.0);
  public static final l_2 titleLargeFontWeight =
      headlineSmallFontWeight;

  public static final n_2 titleMediumFontFamily = titleLargeFontFamily;
  public static final long titleMediumLineHeight = AnimationUtils.unitFromDouble(36.0);
  public static final long titleMediumFontSize = AnimationUtils.unitFromInt(28);
  public static final long titleMediumLetterSpacing = AnimationUtils.unitFromDouble(0.0);
  public static final l_2 titleMediumFontWeight =
      titleLargeFontWeight;

  public static final n_2 titleSmallFontFamily = titleMediumFontFamily;
  public static final long titleSmallLineHeight = AnimationUtils.unitFromDouble(32.0);
  public static final long titleSmallFontSize = AnimationUtils.unitFromInt(24);
  public static final long titleSmallLetterSpacing = AnimationUtils.unitFromDouble(0.0);
  public static final l_2 titleSmallFontWeight =
      titleMediumFontWeight;

  public static final n_2 bodyLargeFontFamily = titleSmallFontFamily;
  public static final long bodyLargeLineHeight = AnimationUtils.unitFromDouble(20.0);
  public static final long bodyLargeFontSize = AnimationUtils.unitFromInt(14);
  public static final long bodyLargeLetterSpacing = AnimationUtils.unitFromDouble(0.1);
  /**
   * The weight chain switches here to regularFontFamily, which bodyMedium and bodySmall copy in
   * turn.
   */
  public static final l_2 bodyLargeFontWeight =
      FontFamilyTokens.regularFontFamily;

  public static final n_2 bodyMediumFontFamily = bodyLargeFontFamily;
  public static final long bodyMediumLineHeight = AnimationUtils.unitFromDouble(16.0);
  public static final long bodyMediumFontSize = AnimationUtils.unitFromInt(12);
  public static final long bodyMediumLetterSpacing = AnimationUtils.unitFromDouble(0.5);
  public static final l_2 bodyMediumFontWeight =
      bodyLargeFontWeight;

  public static final n_2 bodySmallFontFamily = bodyMediumFontFamily;
  public static final long bodySmallLineHeight = AnimationUtils.unitFromDouble(16.0);
  public static final long bodySmallFontSize = AnimationUtils.unitFromInt(11);
  public static final long bodySmallLetterSpacing = AnimationUtils.unitFromDouble(0.5);
  public static final l_2 bodySmallFontWeight =
      bodyMediumFontWeight;

  public static final n_2 labelLargeFontFamily = bodySmallFontFamily;
  public static final long labelLargeLineHeight = AnimationUtils.unitFromDouble(28.0);
  public static final long labelLargeFontSize = AnimationUtils.unitFromInt(22);
  public static final long labelLargeLetterSpacing = AnimationUtils.unitFromDouble(0.0);
  /**
   * Skips the body chain and copies titleSmallFontWeight, so labelLarge has the medium weight
   * while the other two label weights stay regular through bodySmallFontWeight.
   */
  public static final l_2 labelLargeFontWeight =
      titleSmallFontWeight;

  public static final n_2 labelMediumFontFamily = labelLargeFontFamily;
  public static final long labelMediumLineHeight = AnimationUtils.unitFromDouble(24.0);
  public static final long labelMediumFontSize = AnimationUtils.unitFromInt(16);
  public static final long labelMediumLetterSpacing = AnimationUtils.unitFromDouble(0.2);
  public static final l_2 labelMediumFontWeight =
      bodySmallFontWeight;

  public static final n_2 labelSmallFontFamily = labelMediumFontFamily;
  public static final long labelSmallLineHeight = AnimationUtils.unitFromDouble(20.0);
  /**
   * The labelSmall tokens hold the same numbers as bodyLarge's: 14, 20.0 and 0.1.
   */
  public static final long labelSmallFontSize = AnimationUtils.unitFromInt(14);
  public static final long labelSmallLetterSpacing = AnimationUtils.unitFromDouble(0.1);
  public static final l_2 labelSmallFontWeight =
      labelMediumFontWeight;
}

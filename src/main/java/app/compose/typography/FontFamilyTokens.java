/*
 * Gives two l_2 constants names that TypographyTokens reuses as weights.
 */
package app.compose.typography;

import androidx.compose.ui.text.font.l_2;

public abstract class FontFamilyTokens {

  public static final l_2 regularFontFamily = l_2.d;
  public static final l_2 mediumFontFamily = l_2.c;
}

/*
 * Holds one base text style, built once at class load, that TypographyStyles copies for each of
 * its fifteen styles.
 */
package app.compose.typography;

import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.style.g_2;

public abstract class BaseTextStyle {

  public static final K_2 defaultTextStyle = K_2.a(K_2.d, 0, 0, null, null, null, 0, null, 0,
      0,
      androidx.compose.material3.internal.o_2.a,
      new g_2(androidx.compose.ui.text.style.f_2.a, 0), 15204351);
}

/*
 * Seven color constants, each built once at class load by passing a long literal to C_2.d; the
 * class is abstract and only holds values that AppColors copies into its fields.
 */
package app.theme2;

import androidx.compose.ui.graphics.C_2;

/**
 * Color constants used by {@link AppColors}.
 */
public abstract class AppColorValues {
  public static final long background = C_2.d(4280955194L);

  public static final long verbose = C_2.d(4290621347L);

  public static final long error = C_2.d(4293819767L);

  public static final long warning = C_2.d(4292901677L);

  public static final long primary = C_2.d(4293971781L);

  public static final long secondary = C_2.d(4278241363L);

  public static final long tertiary = C_2.d(4278235391L);
}

/*
 * Declares five static theme locals, each created with a default supplier, and ProvideAppTheme,
 * which binds fresh AppColors, AppTypography, AppDimensions, AppElevations and AppAlphas to them
 * before running its content. The colors local is an A_2 given the X_2.f policy; the other four
 * are Q0_2. The remaining static fields alias these five under other names. ProvideAppTheme
 * follows the composer protocol: start a group with a fixed key, skip when allowed, otherwise
 * provide values, then attach a restart lambda to the scope.
 */
package app.theme2;

import androidx.compose.runtime.A_2;
import androidx.compose.runtime.Q0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.platform.C0_2;
import androidx.compose.ui.platform.T_2;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.RestartLambda;
import app.theme.AppTypography;
import app.ui.theme.WidgetPreviewLambda;

import text.rep.LazyValueSupplier;

public abstract class AppTheme {
  public static final A_2 LocalAppColors;

  public static final Q0_2 LocalAppTypography;

  public static final Q0_2 LocalAppDimensions;

  public static final Q0_2 LocalAppElevations;

  public static final Q0_2 LocalAppAlphas;
  static {
    // Colors, typography, dimensions and elevations take defaults from LazyValueSupplier ids 26 to
    // 29, while alphas takes AppStateSupplier(0), which throws Alphas not initialized whenever
    // that default is invoked.
    LazyValueSupplier colorsDefault = new LazyValueSupplier(26);
    X_2 policy = X_2.f;
    LocalAppColors = new A_2(colorsDefault, policy);
    LazyValueSupplier typographyDefault = new LazyValueSupplier(27);
    LocalAppTypography = new Q0_2(typographyDefault);
    LazyValueSupplier dimensionsDefault = new LazyValueSupplier(28);
    LocalAppDimensions = new Q0_2(dimensionsDefault);
    LazyValueSupplier elevationsDefault = new LazyValueSupplier(29);
    LocalAppElevations = new Q0_2(elevationsDefault);
    AppStateSupplier alphasDefault = new AppStateSupplier(0);
    LocalAppAlphas = new Q0_2(alphasDefault);
  }

  // The same locals under the names some screens read them by.
  public static final A_2 LocalColors = LocalAppColors;

  /**
   * The aliases read the locals by name, so they must stay after the static block that assigns
   * them; Java rejects reading a final field before it is assigned.
   */
  public static final Q0_2 LocalDimensions = LocalAppDimensions;

  public static final Q0_2 LocalTypography = LocalAppTypography;

  public static final Q0_2 LocalAlphas = LocalAppAlphas;

  public static final Q0_2 localStyles = LocalAppTypography;

  public static final A_2 colors = LocalAppColors;

  public static final Q0_2 typography = LocalAppTypography;

  public static final Q0_2 dimensions = LocalAppDimensions;

  public static final Q0_2 elevations = LocalAppElevations;

  public static final Q0_2 alphas = LocalAppAlphas;

  public static final void ProvideAppTheme(a_2 content, k_2 $composer, int $changed) {
    o_2 composer = (o_2)$composer;
    composer.Y(-1848272322);
    // Skip when the content is unchanged and the composer allows skipping.
    if (((($changed & 0x6) == 0 ? (composer.h(content) ? 4 : 2) | $changed : $changed) & 0x3) == 2 && composer.B()) {
      composer.P();
    } else {
      // The array holds exactly five entries, one per local, in the same order the locals are
      // declared.
      s0_2[] providedValues = new s0_2[5];
      AppColors appColors = new AppColors();
      providedValues[0] = LocalAppColors.a(appColors);
      AppTypography appTypography = new AppTypography();
      providedValues[1] = LocalAppTypography.a(appTypography);
      // The touch-target size is the only input that varies: composer.k(T_2.q) reads a
      // ViewConfiguration, and C0_2.d converts it to the long AppDimensions stores.
      AppDimensions appDimensions = new AppDimensions(C0_2.d((ViewConfiguration)composer.k(T_2.q)));
      providedValues[2] = LocalAppDimensions.a(appDimensions);
      AppElevations appElevations = new AppElevations();
      providedValues[3] = LocalAppElevations.a(appElevations);
      AppAlphas appAlphas = new AppAlphas();
      providedValues[4] = LocalAppAlphas.a(appAlphas);
      // The content is wrapped as WidgetPreviewLambda id 8 inside b_2.c under a fixed key; p_2.b
      // receives the five provided values, that wrapper, the composer and the flag 56.
      p_2.b(providedValues, b_2.c(1241542398, new WidgetPreviewLambda(content, 8), composer), composer, 56);
    }
    // When composer.t returns a scope, it stores a RestartLambda (id 4) holding the same content
    // and $changed, so the call can be replayed with its original arguments.
    t0_2 scope = composer.t();
    if (scope != null) {
      scope.d = new RestartLambda(content, $changed, 4);
    }
  }
}

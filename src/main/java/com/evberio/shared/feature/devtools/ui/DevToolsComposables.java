/*
 * Supplies the bodies of five fixed pieces of dev tools UI through one two-argument function: an
 * autoscroll toggle icon, a close icon, an export icon, a clear-search icon and a search
 * placeholder text. Each shared constant carries an index that invoke switches on. Every branch
 * first checks the bits in p1 and may skip drawing. Otherwise it builds an icon representation or
 * text and hands it, with a string resource, to SetiComponents. Two icon vectors are built from
 * path data and cached in static fields of other classes, so that work happens only when the cache
 * is empty.
 */
package com.evberio.shared.feature.devtools.ui;

import androidx.compose.runtime.Q0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.Z_2;
import androidx.compose.ui.text.K_2;

import com.evberio.shared.feature.devtools.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import app.icon.ComposeIconRep;
import app.icon.ResourceIconRep;

import java.util.List;

import kotlin.Unit;

import text.rep.StringResource;

import app.theme2.AppAlphas;
import app.theme2.AppTheme;
import app.theme.AppTypography;

public final class DevToolsComposables implements N6.n_2 {
  public static final DevToolsComposables AUTOSCROLL_TOGGLE = new DevToolsComposables(0);
  public static final DevToolsComposables CLOSE_ICON = new DevToolsComposables(1);
  public static final DevToolsComposables EXPORT_ICON = new DevToolsComposables(2);
  public static final DevToolsComposables CLEAR_SEARCH_ICON = new DevToolsComposables(3);
  public static final DevToolsComposables SEARCH_PLACEHOLDER = new DevToolsComposables(4);

  /**
   * Fixed at construction and read only by invoke; the five constants use 0 to 4.
   */
  public final int index;

  public DevToolsComposables(int index) {
    this.index = index;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    // 0 is autoscroll, 1 close, 2 export and 3 clear search; any other index, 4 included, falls to
    // default and draws the search placeholder.
    switch (index) {
      case 0: {
        k_2 composer = (k_2) p0;
        o_2 skippingComposer;
        // Skips only when the low two bits of p1 equal 2 and B() on the composer is true. For
        // example, p1 = 6 gives 6 & 3 = 2, so B() is checked, while p1 = 7 gives 3 and draws at
        // once. Because of &&, the cast to o_2 is reached only after the bit test passes.
        if ((((Number) p1).intValue() & 0x3) == 0x2 && (skippingComposer = (o_2) composer).B()) {
          skippingComposer.P();
        } else {
          // The icon comes from a drawable resource, so no vector is built here.
          final ResourceIconRep autoscrollIcon =
              new ResourceIconRep(
                  R.drawable.ic_scroll_lock);

          // Only the icon, its string resource and the composer are supplied; the six middle
          // arguments are null and the two trailing ints are passed as written.
          SetiComponents.ShowIcon(autoscrollIcon,
              new StringResource(
                  R.string.logs_toggle_autoscroll), null, null, null,
              null, null, null, composer, 0x0, 0xfc);
        }
        // Each branch returns Unit.INSTANCE, whether it drew or skipped.
        return Unit.INSTANCE;
      }
      case 1: {
        k_2 composer = (k_2) p0;
        o_2 skippingComposer;
        if ((((Number) p1).intValue() & 0x3) == 0x2 && (skippingComposer = (o_2) composer).B()) {
          skippingComposer.P();
        } else {
          // The close vector comes straight from Z1.a_2.G(), with no cache check in this branch.
          final ComposeIconRep closeIcon =
              new ComposeIconRep(Z1.a_2.G());
          SetiComponents.ShowIcon(closeIcon,
              new StringResource(R.string.logs_close), null, null, null,
              null, null, null, composer, 0x0, 0xfc);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        k_2 composer = (k_2) p0;
        o_2 skippingComposer;
        if ((((Number) p1).intValue() & 0x3) == 0x2 && (skippingComposer = (o_2) composer).B()) {
          skippingComposer.P();
        } else {
          // Reads the cached vector from a static field of another class. When it is null, the
          // vector is built below and stored back, and later runs reuse it.
          androidx.compose.ui.graphics.vector.f_2 downloadVector = androidx.transition.s_2.c;
          // Build the "Filled.Download" vector once and cache it
          if (downloadVector == null) {
            // Named "Filled.Download", with the four 24.0F size values, and the remaining
            // arguments as written.
            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Download",
                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
            Z_2 fill = new Z_2(androidx.compose.ui.graphics.u_2.b);
            G2.c_2 path = new G2.c_2(4, false);
            path.p(5.0F, 20.0F);
            path.k(14.0F);
            path.v(-2.0F);
            path.j(5.0F);
            path.u(20.0F);
            path.c();
            path.p(19.0F, 9.0F);
            path.k(-4.0F);
            path.u(3.0F);
            path.j(9.0F);
            path.v(6.0F);
            path.j(5.0F);
            path.n(7.0F, 7.0F);
            path.l(19.0F, 9.0F);
            path.c();
            // Hands the finished path list and the fill to the builder; the vector returned by b()
            // is then cached.
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
            downloadVector = builder.b();
            // Storing it here makes every later export-icon run skip the build.
            androidx.transition.s_2.c = downloadVector;
          }
          final ComposeIconRep exportIcon =
              new ComposeIconRep(downloadVector);
          SetiComponents.ShowIcon(exportIcon,
              new StringResource(R.string.logs_export_all),
              null, null, null, null, null, null, composer, 0x0, 0xfc);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        k_2 composer = (k_2) p0;
        o_2 skippingComposer;
        if ((((Number) p1).intValue() & 0x3) == 0x2 && (skippingComposer = (o_2) composer).B()) {
          skippingComposer.P();
        } else {
          // Uses the same build-once pattern as the export icon, but caches in
          // io.sentry.config.a_2.a.
          androidx.compose.ui.graphics.vector.f_2 cancelVector = io.sentry.config.a_2.a;
          // Build the "Filled.Cancel" vector once and cache it
          if (cancelVector == null) {
            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.Cancel",
                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
            Z_2 fill = new Z_2(androidx.compose.ui.graphics.u_2.b);
            G2.c_2 path = new G2.c_2(4, false);
            path.p(12.0F, 2.0F);
            path.d(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
            path.t(4.47F, 10.0F, 10.0F, 10.0F);
            path.t(10.0F, -4.47F, 10.0F, -10.0F);
            path.s(17.53F, 2.0F, 2.0F);
            path.c();
            path.p(17.0F, 15.59F);
            path.l(15.59F, 17.0F);
            path.l(12.0F, 13.41F);
            path.l(8.41F, 17.0F);
            path.l(7.0F, 15.59F);
            path.l(10.59F, 12.0F);
            path.l(7.0F, 8.41F);
            path.l(8.41F, 7.0F);
            path.l(12.0F, 10.59F);
            path.l(15.59F, 7.0F);
            path.l(17.0F, 8.41F);
            path.l(13.41F, 12.0F);
            path.l(17.0F, 15.59F);
            path.c();
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
            cancelVector = builder.b();
            // Stored so that later clear-search runs reuse this vector.
            io.sentry.config.a_2.a = cancelVector;
          }
          final ComposeIconRep clearIcon =
              new ComposeIconRep(cancelVector);
          SetiComponents.ShowIcon(clearIcon,
              new StringResource(R.string.logs_search_clear),
              null, null, null, null, null, null, composer, 0x0, 0xfc);
        }
        return Unit.INSTANCE;
      }
      default: {
        k_2 composer = (k_2) p0;
        o_2 skippingComposer;
        if ((((Number) p1).intValue() & 0x3) == 0x2 && (skippingComposer = (o_2) composer).B()) {
          skippingComposer.P();
        } else {
          StringResource placeholder = new StringResource(R.string.logs_search_placeholder);
          // Typography and alpha are both read through k on the AppTheme locals at this point of
          // composition.
          Q0_2 typographyLocal = AppTheme.LocalTypography;
          o_2 runtimeComposer = (o_2) composer;
          K_2 textStyle = ((AppTypography) runtimeComposer.k(typographyLocal)).textStyle;
          // The text gets the AppTypography textStyle, and alphaM from AppAlphas is applied to the
          // base modifier n_2.a through f_2.a.
          SetiComponents.ThemedText(placeholder, androidx.compose.ui.draw.f_2.a(androidx.compose.ui.n_2.a,
              ((AppAlphas) runtimeComposer.k(AppTheme.LocalAlphas)).alphaM), null, textStyle, 0, 0, 0, null, composer, 0x0, 0xf4);
        }
        return Unit.INSTANCE;
      }
    }
  }
}

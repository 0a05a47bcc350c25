/*
 * Builds toolbar pieces on Material3 and the Seti theme: a fixed-height toolbar colored from the
 * theme locals, a back button drawn through IconButtonWithLabel, and a container that provides the
 * current theme palette. Each function builds a dirty mask from its changed argument and equality
 * checks, and skips when the mask and B() allow. Each then stores a restart lambda holding its
 * arguments on the scope returned by t().
 */
@file:JvmName("ToolbarKt")

package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.Z0_2
import androidx.compose.material3.a1_2
import androidx.compose.runtime.Q0_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.graphics.Z_2
import com.evberio.heycalendar.feature.priverio.ui.days.RestartScopeLambda
import com.evberio.heycalendar.feature.web.bridge.pickers.PickerRestartLambda
import com.evberio.shared.library.seti.R
import app.icon.ComposeIconRep
import app.compose.RestartLambda as ContentRestartLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import text.rep.StringResource
import theme.ContentWrapperLambda
import theme.IconContentLambda
import theme.SetiTheme
import app.theme.AppAlphas as ThemeAlphas
import app.theme.ThemeColors
import theme.ThemeState

val toolbarHeight = 56.0f

fun ToolbarWithContent(
  modifier: androidx.compose.ui.q_2?,
  content: (Any?, Any?) -> Any?,
  navigation: ((Any?, Any?, Any?) -> Any?)?,
  title: androidx.compose.runtime.internal.a_2,
  composer: androidx.compose.runtime.k_2,
  changed: Int,
) {
  val composerImpl = composer as androidx.compose.runtime.o_2
  composerImpl.Y(1053043899)
  // The modifier and navigation slots are always treated as unchanged.
  val staticModifier = changed or 6
  // With changed = 0 and both h calls false, dirty is 6 or 16 or 0x180 or 1024, which is 0x596.
  var dirty = (if ((changed and 0x30) == 0) staticModifier or (if (composerImpl.h(content)) 32 else 16) else staticModifier) or 0x180
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composerImpl.h(title)) 2048 else 1024)
  }
  val restartModifier: androidx.compose.ui.q_2?
  val restartNavigation: ((Any?, Any?, Any?) -> Any?)?
  if ((dirty and 0x493) == 1170 && composerImpl.B()) {
    composerImpl.P()
    // When skipped, the restart lambda gets the caller's modifier and navigation; when composed,
    // it gets the defaults.
    restartModifier = modifier
    restartNavigation = navigation
  } else {
    // The body always uses n_2.a and ToolbarSingletons.defaultNavigation, never the modifier and
    // navigation arguments.
    val defaultModifier = androidx.compose.ui.n_2.a
    val defaultNavigation = ToolbarSingletons.defaultNavigation
    composerImpl.W(-765480)
    val colorsLocal: androidx.compose.runtime.A_2 = SetiTheme.LocalColors
    val containerColor = (composerImpl.k(colorsLocal) as ThemeColors).background()
    val scrolledContainerColor = (composerImpl.k(colorsLocal) as ThemeColors).background()
    val titleColor = (composerImpl.k(colorsLocal) as ThemeColors).onBackground()
    val navigationBaseColor = (composerImpl.k(colorsLocal) as ThemeColors).onBackground()
    val alphasLocal: Q0_2 = SetiTheme.LocalAlphas
    // Both icon colors combine the theme's medium alpha with onBackground through u_2.b. Container
    // and scrolled container both use background.
    val navigationIconColor = androidx.compose.ui.graphics.u_2.b((composerImpl.k(alphasLocal) as ThemeAlphas).medium(), navigationBaseColor)
    val actionBaseColor = (composerImpl.k(colorsLocal) as ThemeColors).onBackground()
    val actionIconColor = androidx.compose.ui.graphics.u_2.b((composerImpl.k(alphasLocal) as ThemeAlphas).medium(), actionBaseColor)
    val defaultColors: Z0_2 = a1_2.a(composerImpl.k(androidx.compose.material3.o_2.a) as androidx.compose.material3.m_2)
    // 16L is the unspecified color; fall back to the Material defaults then.
    val resolvedContainer = if (containerColor == 16L) defaultColors.a else containerColor
    val resolvedScrolledContainer = if (scrolledContainerColor == 16L) defaultColors.b else scrolledContainerColor
    val resolvedNavigationIcon = if (navigationIconColor == 16L) defaultColors.c else navigationIconColor
    val resolvedTitle = if (titleColor == 16L) defaultColors.d else titleColor
    val resolvedActionIcon = if (actionIconColor == 16L) defaultColors.e else actionIconColor
    val toolbarColors = Z0_2(resolvedContainer, resolvedScrolledContainer, resolvedNavigationIcon, resolvedTitle, resolvedActionIcon)
    composerImpl.q(false)
    val sizedModifier = n0_2.g(defaultModifier, 0.0f, toolbarHeight, 1)
    val titleContent = androidx.compose.runtime.internal.b_2.c(
      -1932017537,
      ContentWrapperLambda(title, 7),
      composerImpl,
    )
    val shifted = dirty shl 3
    // After dirty shl 3, the mask keeps content's 16/32 as 128/256 and navigation's 0x180 as
    // 0xc00. Title's 1024/2048 become 0x2000/0x4000 and fall outside both masks, while 6 is always
    // set.
    androidx.compose.material3.e_2.b(
      titleContent,
      sizedModifier,
      content,
      defaultNavigation,
      0.0f,
      null,
      toolbarColors,
      composerImpl,
      (shifted and 0x380) or 6 or (shifted and 0x1c00),
      176,
    )
    restartModifier = defaultModifier
    restartNavigation = defaultNavigation
  }
  // When t() returns null, no restart lambda is stored. Otherwise the lambda receives the original
  // changed, not dirty.
  val scope: t0_2? = composerImpl.t()
  if (scope != null) {
    scope.d = RestartScopeLambda(restartModifier, content, restartNavigation, title, changed)
  }
}

fun BackNavigationButton(
  onClick: () -> Unit,
  composer: androidx.compose.runtime.k_2,
  changed: Int,
) {
  val composerImpl = composer as androidx.compose.runtime.o_2
  composerImpl.Y(70143596)
  val dirty: Int
  if ((changed and 6) == 0) {
    // onClick adds 4 when h returns true and 2 otherwise, unless the caller already set one of the
    // 6 bits.
    dirty = (if (composerImpl.h(onClick)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((dirty and 3) == 2 && composerImpl.B()) {
    composerImpl.P()
  } else {
    // The library's AutoMirrored.Filled.ArrowBack vector, built on first use and cached by it.
    val arrowBack = Icons.AutoMirrored.Filled.ArrowBack
    val icon = ComposeIconRep(arrowBack)
    val toolbarNavigationBack = R.string.toolbar_navigation_back
    // (dirty shl 6) and 0x380 moves onClick's 2/4 to 128/256, the bits IconButtonWithLabel checks
    // for its third parameter.
    IconButtonWithLabel(
      icon,
      StringResource(toolbarNavigationBack),
      onClick,
      null,
      composerImpl,
      (dirty shl 6) and 0x380,
    )
  }
  val scope: t0_2? = composerImpl.t()
  if (scope != null) {
    scope.d = PickerRestartLambda(onClick, changed, 2)
  }
}

fun IconButtonWithLabel(
  icon: ComposeIconRep,
  label: StringResource,
  onClick: () -> Unit,
  modifier: androidx.compose.ui.q_2?,
  composer: androidx.compose.runtime.k_2,
  changed: Int,
) {
  val composerImpl = composer as androidx.compose.runtime.o_2
  composerImpl.Y(-51937701)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.f(icon)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composerImpl.f(label)) 32 else 16)
  }
  // The modifier slot always gets 0xc00. With changed = 0 and every check false, this gives 2 or
  // 16 or 128 or 0xc00, which is 0xc92; masked with 0x493 that is 0x492 (1170), so the run may
  // skip.
  val dirtyWithClick = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onClick)) 256 else 128) else dirty) or 0xc00
  val restartModifier: androidx.compose.ui.q_2?
  if ((dirtyWithClick and 0x493) == 1170 && composerImpl.B()) {
    composerImpl.P()
    restartModifier = modifier
  } else {
    // The modifier argument is replaced by n_2.a, and that value is also what the restart lambda
    // receives.
    restartModifier = androidx.compose.ui.n_2.a
    val iconContent = androidx.compose.runtime.internal.b_2.c(
      1901209367,
      IconContentLambda(5, icon, label),
      composerImpl,
    )
    // dirty shr 6 brings onClick's 128/256 back to 2/4 under 0xe and the 0xc00 modifier bits to
    // 0x30 under 0x70. 0x30000 is always added.
    val shifted = dirtyWithClick shr 6
    InputComponents.ClickableIcon(
      onClick,
      restartModifier,
      null,
      null,
      false,
      iconContent,
      composerImpl,
      (shifted and 0xe) or 0x30000 or (shifted and 0x70),
      28,
    )
  }
  val scope: t0_2? = composerImpl.t()
  if (scope != null) {
    scope.d = RestartScopeLambda(icon, label, onClick, restartModifier, changed, 17)
  }
}

fun ThemedContainer(
  content: androidx.compose.runtime.internal.a_2,
  composer: androidx.compose.runtime.k_2,
  changed: Int,
) {
  val composerImpl = composer as androidx.compose.runtime.o_2
  composerImpl.Y(-1679356430)
  val dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (composerImpl.h(content)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((dirty and 3) == 2 && composerImpl.B()) {
    composerImpl.P()
  } else {
    // (dirty shl 6) and 0x380 moves content's 2/4 to 128/256 for ProvideTheme's third parameter,
    // and 2 is passed last.
    SetiTheme.ProvideTheme(
      (composerImpl.k(SetiTheme.LocalThemeState) as ThemeState).palette(),
      null,
      content,
      composerImpl,
      (dirty shl 6) and 0x380,
      2,
    )
  }
  val scope: t0_2? = composerImpl.t()
  if (scope != null) {
    scope.d = ContentRestartLambda(content, changed, 3)
  }
}

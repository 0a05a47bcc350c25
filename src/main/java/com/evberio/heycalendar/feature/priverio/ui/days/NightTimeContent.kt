/*
 * Serves as the content lambda for two unrelated composables, chosen by which constructor built
 * it. The first variant draws a clickable box whose click runs an action built from onDismiss and
 * the state. Inside that box it lays an overlay driven by an animated alpha and shows the
 * night-time title. The second variant wraps button content in a given text style inside a row
 * scope. The three untyped fields mean different things in each variant and are cast back in
 * invoke, so they must match the constructor that set them.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.ButtonContent
import com.evberio.shared.library.seti.component.SetiComponents as Texts
import priverio.ui.HourRowType as DismissState
import text.rep.StringResource as ResourceText
import textstyle.TextStyleProvider
import app.theme.AppAlphas as ThemeAlphas
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.AppDimensions as ThemeSpacing
import color.ColorValue as FixedTint

class NightTimeContent : (Any?, Any?, Any?) -> Any? {
  /**
   * 0 selects the dismissible night-time box and 1 the styled button row; it is set once by each
   * constructor.
   */
  private val variant: Int
  private val first: Any?
  private val second: Any?
  private val third: Any?
  private val size: Float

  constructor(
    onDismiss: Function1<*, *>,
    state: DismissState,
    alpha: androidx.compose.animation.core.a_2,
    size: Float,
  ) {
    // Variant 0 keeps onDismiss, the state and the alpha animatable in first, second and third.
    variant = 0
    first = onDismiss
    second = state
    third = alpha
    this.size = size
  }

  constructor(
    textStyle: androidx.compose.ui.text.K_2,
    leadingContent: Function2<*, *, *>,
    size: Float,
    trailingContent: Function2<*, *, *>,
  ) {
    // Variant 1 keeps the text style in first and the leading and trailing content in second and
    // third.
    variant = 1
    first = textStyle
    second = leadingContent
    this.size = size
    third = trailingContent
  }

  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    when (variant) {
      0 -> {
        val composerRef = composer as androidx.compose.runtime.k_2
        val alignment = androidx.compose.ui.b_2.e
        val modifierCompanion = androidx.compose.ui.n_2.a
        val description = P6.a_2.P(composerRef, R.string.accessibility_dismiss_nighttime)
        val role = androidx.compose.ui.semantics.h_2(0)
        val composerImpl = composerRef as androidx.compose.runtime.o_2
        composerImpl.W(1156883910)
        val onDismiss = first as Function1<*, *>
        val state = second as DismissState
        // The click lambda is rebuilt only when onDismiss or the state changes, or when the value
        // read back is the j_2.a marker; otherwise the same action instance is kept.
        val invalid = composerImpl.f(onDismiss) or composerImpl.f(state)
        var onClick = composerImpl.K()
        if (invalid || onClick === androidx.compose.runtime.j_2.a) {
          onClick = UiActionLambda(onDismiss, state, 5)
          composerImpl.g0(onClick)
        }
        val clickAction = onClick as Function0<*>
        composerImpl.q(false)

        val clickableModifier = androidx.compose.foundation.d_2.j(
          modifierCompanion,
          false,
          description,
          role,
          clickAction,
          1,
        )
        val alphaAnimatable = third as androidx.compose.animation.core.a_2
        // This value is read once and captured by the overlay modifier, while the title reads the
        // animatable again below; both see the value at the moment this content runs.
        val alphaValue = (alphaAnimatable.d() as Number).toFloat()
        val overlayModifier = { m: Any?, c: Any?, _: Any? -> app.ui.helpers.callComposableFor(c as androidx.compose.runtime.Composer) { NighttimeBackgroundModifier(state, alphaValue)(m as androidx.compose.ui.Modifier) } }
        val contentModifier = androidx.compose.foundation.layout.n0_2.e(
          androidx.compose.foundation.layout.n0_2.d(
            androidx.compose.ui.a_2.b(
              clickableModifier,
              androidx.compose.ui.platform.e0_2.a,
              overlayModifier,
            ),
            1.0f,
          ),
          size,
        )

        // Box layout node
        val measurePolicy = androidx.compose.foundation.layout.m_2.e(alignment, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.d(composerImpl, contentModifier)
        val factory = androidx.compose.ui.node.g_2.b
        composerImpl.a0()
        if (composerImpl.O) {
          composerImpl.l(factory)
        } else {
          composerImpl.j0()
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
        // The key hash is written again only when O is true or the value read back differs from P.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
          A.v_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)

        val title = ResourceText(R.string.nighttime_title)
        val titleStyle = androidx.compose.ui.text.K_2(app.ui.helpers.callComposableFor(composerImpl) { getTextStyle(false) })
        val localColors = ThemeLocals.colors
        val textColor = (composerImpl.k(localColors) as ThemeColors).overlayContent
        val tint = FixedTint(textColor)
        val background = androidx.compose.foundation.d_2.d(
          androidx.compose.foundation.layout.c_2.w(
            modifierCompanion,
            (composerImpl.k(ThemeLocals.spacing) as ThemeSpacing).large,
          ),
          (composerImpl.k(localColors) as ThemeColors).overlay,
          androidx.compose.ui.graphics.C_2.a,
        )
        // The title modifier gets the product of the animated value and the theme's high alpha, so
        // with a high alpha of 0.8 an animated 0.5 gives 0.4.
        val highAlpha = (composerImpl.k(ThemeLocals.alphas) as ThemeAlphas).high
        Texts.text(
          title,
          androidx.compose.ui.draw.f_2.a(background, (alphaAnimatable.d() as Number).toFloat() * highAlpha),
          tint,
          titleStyle,
          0,
          0,
          0,
          null,
          composerImpl,
          0,
          240,
        )
        composerImpl.q(true)
        return Unit
      }
      else -> {
        val rowScope = scope as androidx.compose.foundation.layout.k0_2
        val composerRef = composer as androidx.compose.runtime.k_2
        val changedFlags = (changed as Number).toInt()
        // If bits 1 and 2 of changed are both clear, the scope's own check decides, giving 4 when
        // it reports a change and 2 otherwise. For example, changed 0 with an unchanged scope
        // gives dirty 2.
        val dirty = if ((changedFlags and 6) == 0) {
          changedFlags or (if ((composerRef as androidx.compose.runtime.o_2).f(rowScope)) 4 else 2)
        } else {
          changedFlags
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and only 18 with B() true leads to P() with no content.
        // For example, changed 16 with an unchanged scope gives dirty 18, and 18 and 0x13 is 18.
        if ((dirty and 0x13) == 18 && (composerRef as androidx.compose.runtime.o_2).B()) {
          (composerRef as androidx.compose.runtime.o_2).P()
        } else {
          // The button content closes over the leading content, the size, the row scope and the
          // trailing content, under key 1621648805.
          val content = androidx.compose.runtime.internal.b_2.c(
            1621648805,
            ButtonContent(second as Function2<*, *, *>, size, rowScope, third as Function2<*, *, *>),
            composerRef,
          )
          // first must be a K_2 here, which only the second constructor provides.
          TextStyleProvider.provide(first as androidx.compose.ui.text.K_2, null, content, composerRef, 384, 2)
        }
        return Unit
      }
    }
  }
}

/*
 * Holds nine arguments of a SetiComponents.Icon call plus two int words, and repeats the call on
 * invoke. The composer comes from invoke's first argument and the second is ignored. changed gets
 * its lowest bit set and goes through p_2.i0, while flags is passed on exactly as captured.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.layout.g_2;
import androidx.compose.ui.q_2;

import callbacks.ChatBinaryCallback;

import app.icon.FallbackIcon;
import app.icon.IconRep;

import text.rep.StringResource;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#Icon} with its captured arguments. */
public final class IconContentInvoker implements ChatBinaryCallback {
  public final IconRep style;
  public final StringResource shape;
  public final q_2 modifier;
  public final FallbackIcon colors;

  public final FallbackIcon textStyle;
  public final FallbackIcon         iconColors;
  public final e_2           alignment;
  public final g_2 contentScale;
  public final String            label;
  /**
   * ORed with 1 at invoke time, so a stored 8 becomes 9.
   */
  public final int changed;
  /**
   * Forwarded untouched as the final Icon argument.
   */
  public final int        flags;

  public IconContentInvoker(
      final IconRep style,
      final StringResource shape,
      final q_2 modifier,
      final FallbackIcon colors,
      final FallbackIcon textStyle,
      final FallbackIcon iconColors,
      final e_2 alignment,
      final g_2 contentScale,
      final String label,
      final int changed,
      final int flags) {
    this.style        = style;
    this.shape      = shape;
    this.modifier     = modifier;
    this.colors         = colors;
    this.textStyle       = textStyle;
    this.iconColors        = iconColors;
    this.alignment        = alignment;
    this.contentScale             = contentScale;
    this.label    = label;
    this.changed        = changed;
    this.flags        = flags;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // A first argument of any type other than k_2 throws ClassCastException.
    final k_2 composer = (k_2) p1;
    final int updated = p_2.i0(changed | 1);
    final String label = this.label;
    final int flags = this.flags;
    // The stored values go first in field order, followed by composer, updated and flags.
    SetiComponents.Icon(style, shape, modifier, colors, textStyle, iconColors, alignment, contentScale, label, composer, updated, flags);
    return Unit.INSTANCE;
  }
}

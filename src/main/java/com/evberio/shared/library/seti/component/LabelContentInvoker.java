/*
 * Replays one SetiComponents.Label call from eight captured arguments plus two int words. invoke
 * takes the composer from its first argument and ignores the second. It sets the lowest bit of
 * changed before p_2.i0 and passes flags through unchanged.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import color.ColorProvider;

import callbacks.ChatBinaryCallback;

import app.icon.FallbackIcon;
import app.icon.IconRep;

import text.rep.StringRep;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#Label} with its captured arguments. */
public final class LabelContentInvoker implements ChatBinaryCallback {
  public final IconRep style;
  public final StringRep shape;
  public final q_2 modifier;
  public final ColorProvider icon;
  public final FallbackIcon colors;

  public final FallbackIcon textStyle;
  public final FallbackIcon         elevation;
  public final String           text;
  /**
   * Example: 0x20 is forwarded through p_2.i0 as 0x21.
   */
  public final int changed;
  /**
   * Sent to Label exactly as captured.
   */
  public final int        flags;

  public LabelContentInvoker(
      final IconRep style,
      final StringRep shape,
      final q_2 modifier,
      final ColorProvider icon,
      final FallbackIcon colors,
      final FallbackIcon textStyle,
      final FallbackIcon elevation,
      final String text,
      final int changed,
      final int flags) {
    this.style        = style;
    this.shape      = shape;
    this.modifier     = modifier;
    this.icon         = icon;
    this.colors       = colors;
    this.textStyle   = textStyle;
    this.elevation        = elevation;
    this.text             = text;
    this.changed    = changed;
    this.flags        = flags;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Throws ClassCastException unless the first argument is a k_2.
    final k_2 composer = (k_2) p1;
    final int updated = p_2.i0(changed | 1);
    final String text = this.text;
    final int flags = this.flags;
    SetiComponents.Label(style, shape, modifier, icon, colors, textStyle, elevation, text, composer, updated, flags);
    return Unit.INSTANCE;
  }
}

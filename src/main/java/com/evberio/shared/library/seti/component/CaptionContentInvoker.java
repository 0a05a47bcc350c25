/*
 * Replays one SetiComponents.Caption call from eight stored arguments, with the composer taken
 * from invoke's first parameter. Only the changed word is altered, by setting its lowest bit; the
 * second invoke parameter is unused.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import color.ColorProvider;

import callbacks.ChatBinaryCallback;

import app.icon.FallbackIcon;

import text.rep.StringRep;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#Caption} with its captured arguments. */
public final class CaptionContentInvoker implements ChatBinaryCallback {
  public final String title;
  public final StringRep shape;
  public final q_2 modifier;
  public final ColorProvider icon;
  public final FallbackIcon colors;

  public final FallbackIcon textStyle;
  public final FallbackIcon         elevation;
  public final String           text;
  /**
   * Stored flag word; Caption receives it with bit 0 set, so 4 passes through p_2.i0 as 5.
   */
  public final int changed;

  public CaptionContentInvoker(
      final String title,
      final StringRep shape,
      final q_2 modifier,
      final ColorProvider icon,
      final FallbackIcon colors,
      final FallbackIcon textStyle,
      final FallbackIcon elevation,
      final String text,
      final int changed) {
    this.title        = title;
    this.shape      = shape;
    this.modifier     = modifier;
    this.icon         = icon;
    this.colors       = colors;
    this.textStyle   = textStyle;
    this.elevation        = elevation;
    this.text             = text;
    this.changed    = changed;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Any first argument that is not a k_2 fails the cast with ClassCastException.
    final k_2 composer = (k_2) p1;
    final int updated = p_2.i0(changed | 1);
    final FallbackIcon elevation = this.elevation;
    final String text = this.text;
    // Unlike several sibling invokers, no mask or flags word follows the updated value.
    SetiComponents.Caption(title, shape, modifier, icon, colors, textStyle, elevation, text, composer, updated);
    return Unit.INSTANCE;
  }
}

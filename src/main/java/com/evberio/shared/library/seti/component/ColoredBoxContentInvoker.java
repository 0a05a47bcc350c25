/*
 * Replays a SetiComponents.ColoredBox call from its stored content, alignment, colour, slot and
 * changed word, using the composer passed as invoke's first argument.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.e_2;

import callbacks.ChatBinaryCallback;
import callbacks.NullaryCallback;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#ColoredBox} with its captured arguments. */
public final class ColoredBoxContentInvoker implements ChatBinaryCallback {
  public final NullaryCallback content;
  public final e_2 alignment;
  /**
   * Kept as a raw long and forwarded unchanged.
   */
  public final long color;
  public final a_2 slot;
  public final int changed;

  public ColoredBoxContentInvoker(final NullaryCallback content, final e_2 alignment, final long color, final a_2 slot, final int changed) {
    this.content        = content;
    this.alignment      = alignment;
    this.color          = color;
    this.slot           = slot;
    this.changed        = changed;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final k_2 composer = (k_2) p1;
    // Bit 0 is set before p_2.i0, so a stored 2 becomes 3; the second invoke argument is ignored.
    final int updated = p_2.i0(changed | 1);
    final a_2 slot = this.slot;
    SetiComponents.ColoredBox(content, alignment, this.color, slot, composer, updated);
    return Unit.INSTANCE;
  }
}

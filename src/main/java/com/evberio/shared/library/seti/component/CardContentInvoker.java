/*
 * Stores the eleven arguments of a SetiComponents.Card call together with three int words, and
 * repeats the call when invoke is given a composer as its first argument. Two words pass through
 * p_2.i0 first: changed with its lowest bit set, and changedMask as stored. flags goes across
 * untouched. The second invoke argument is never read, and the final fields make every replay
 * identical apart from the composer.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.foundation.layout.d0_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.q_2;

import color.ColorProvider;

import callbacks.ChatBinaryCallback;
import callbacks.NullaryCallback;
import callbacks.ErrorCallback;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#Card} with its captured arguments. */
public final class CardContentInvoker implements ChatBinaryCallback {
  public final q_2 modifier;
  public final NullaryCallback content;
  public final ColorProvider leadingIcon;

  public final ColorProvider trailingIcon;
  public final f_2 arrangement;
  public final d_2           alignment;
  public final d0_2           padding;
  public final ErrorCallback leadingContent;
  public final ErrorCallback                   trailingContent;

  public final boolean        enabled;

  public final a_2 slot;
  /**
   * Bit 0 is ORed in at invoke time, so a stored 0 reaches p_2.i0 as 1.
   */
  public final int changed;
  /**
   * Passed to p_2.i0 exactly as stored.
   */
  public final int           changedMask;
  /**
   * Last Card argument, forwarded with no transformation.
   */
  public final int        flags;

  public CardContentInvoker(
      final q_2 modifier,
      final NullaryCallback content,
      final ColorProvider leadingIcon,
      final ColorProvider trailingIcon,
      final f_2 arrangement,
      final d_2 alignment,
      final d0_2 padding,
      final ErrorCallback leadingContent,
      final ErrorCallback trailingContent,
      final boolean enabled,
      final a_2 slot,
      final int changed,
      final int changedMask,
      final int flags) {
    this.modifier       = modifier;
    this.content        = content;
    this.leadingIcon    = leadingIcon;
    this.trailingIcon   = trailingIcon;
    this.arrangement    = arrangement;
    this.alignment      = alignment;
    this.padding        = padding;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.enabled        = enabled;
    this.slot           = slot;
    this.changed        = changed;
    this.changedMask    = changedMask;
    this.flags          = flags;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // ClassCastException if the first argument is not a k_2.
    final k_2 composer = (k_2) p1;
    final int updated = p_2.i0(changed | 1);
    final int changed_mask = p_2.i0(this.changedMask);
    final a_2 slot = this.slot;
    final int flags = this.flags;
    // The argument order must match Card's parameter list: the eleven stored values, then
    // composer, updated, changed_mask and flags.
    SetiComponents.Card(modifier, content, leadingIcon, trailingIcon, arrangement, alignment, padding, leadingContent, trailingContent, enabled, slot, composer, updated, changed_mask, flags);
    return Unit.INSTANCE;
  }
}

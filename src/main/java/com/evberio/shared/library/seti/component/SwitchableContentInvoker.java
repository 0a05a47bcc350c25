/*
 * Captures the arguments shared by SetiComponents.SwitchableContent and PowerSwitchContent, and at
 * invoke picks one of the two by the stored variant. Both branches take the composer from the
 * first argument, ignore the second and set the lowest bit of changed before p_2.i0. No other
 * value is altered.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import color.ColorProvider;

import callbacks.ChatBinaryCallback;
import callbacks.NullaryCallback;

import kotlin.Unit;

/**
 * Re-invokes {@link SetiComponents#SwitchableContent} (variant 0) or
 * {@link SetiComponents#PowerSwitchContent} (any other variant) with the captured arguments.
 */
public final class SwitchableContentInvoker implements ChatBinaryCallback {
  /**
   * Only 0 selects SwitchableContent; 1, -1 or any other int selects PowerSwitchContent.
   */
  public final int variant;
  public final NullaryCallback content;
  public final q_2 modifier;
  public final ColorProvider leading;
  public final ColorProvider trailing;
  public final ColorProvider label;
  public final ColorProvider supporting;
  public final boolean          enabled;
  public final a_2 slot;
  /**
   * Stored raw; each branch ORs in 1, so 0 becomes 1.
   */
  public final int changed;

  /**
   * variant is the last constructor argument, and it is not forwarded to either call.
   */
  public SwitchableContentInvoker(
      final NullaryCallback content,
      final q_2 modifier,
      final ColorProvider leading,
      final ColorProvider trailing,
      final ColorProvider label,
      final ColorProvider supporting,
      final boolean enabled,
      final a_2 slot,
      final int changed,
      final int variant) {
    this.content        = content;
    this.modifier       = modifier;
    this.leading        = leading;
    this.trailing       = trailing;
    this.label          = label;
    this.supporting     = supporting;
    this.enabled        = enabled;
    this.slot           = slot;
    this.changed        = changed;
    this.variant        = variant;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    switch (variant) {
      case 0:
      {
        // ClassCastException here if the first argument is not a k_2.
        final k_2 composer = (k_2) p1;
        final int updated = p_2.i0(changed | 1);
        final a_2 slot = this.slot;
        SetiComponents.SwitchableContent(content, modifier, leading, trailing, label, supporting, enabled, slot, composer, updated);
        return Unit.INSTANCE;
      }
      default:
      {
        final k_2 composer = (k_2) p1;
        final int updated = p_2.i0(changed | 1);
        final a_2 slot = this.slot;
        // Same argument list as the case 0 call, so the two branches differ only in which
        // component runs.
        SetiComponents.PowerSwitchContent(content, modifier, leading, trailing, label, supporting, enabled, slot, composer, updated);
        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * One class serves two SetiComponents calls that share a parameter list, choosing between them by
 * the variant stored at construction.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import color.ColorProvider;

import callbacks.ChatBinaryCallback;

import kotlin.Unit;

/**
 * Re-invokes {@link SetiComponents#DraggableSpacer} (variant 0) or {@link SetiComponents#Spacer}
 * (any other variant) with the captured arguments.
 */
public final class SpacerContentInvoker implements ChatBinaryCallback {
  /**
   * 0 selects DraggableSpacer; every other value, negatives included, selects Spacer.
   */
  public final int variant;
  public final q_2          modifier;
  public final ColorProvider   primary;
  public final ColorProvider secondary;
  public final int       changed;

  /**
   * variant is the last constructor argument, after changed.
   */
  public SpacerContentInvoker(
      final q_2 modifier,
      final ColorProvider primary,
      final ColorProvider secondary,
      final int changed,
      final int variant) {
    this.modifier   = modifier;
    this.primary    = primary;
    this.secondary  = secondary;
    this.changed    = changed;
    this.variant    = variant;
  }

  @Override
  public final Object invoke(final Object composerObj, final Object changedObj) {
    switch (variant) {
      case 0:
      {
        final k_2 composer = (k_2) composerObj;
        // Bit 0 is set before p_2.i0 in both branches, so a stored 4 becomes 5.
        final int updated = p_2.i0(changed | 1);
        SetiComponents.DraggableSpacer(modifier, primary, secondary, composer, updated);
        return Unit.INSTANCE;
      }
      default:
      {
        final k_2 composer = (k_2) composerObj;
        final int updated = p_2.i0(changed | 1);
        SetiComponents.Spacer(modifier, primary, secondary, composer, updated);
        return Unit.INSTANCE;
      }
    }
  }
}

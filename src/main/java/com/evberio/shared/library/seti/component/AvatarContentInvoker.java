/*
 * Holds every argument of one SetiComponents.ActionButton call so the call can be repeated later
 * through the ChatBinaryCallback interface. invoke takes the composer from its first argument,
 * ignores the second and forwards the stored values in constructor order, adjusting only the
 * changed word. All fields are final, so each repeat uses the values captured at construction.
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

/** Re-invokes {@link SetiComponents#ActionButton} with its captured arguments. */
public final class AvatarContentInvoker implements ChatBinaryCallback {
  public final NullaryCallback content;
  public final q_2 modifier;
  public final ColorProvider title;
  public final ColorProvider subtitle;
  public final ColorProvider leadingIcon;
  public final ColorProvider trailingIcon;
  public final boolean          enabled;
  public final a_2 slot;
  /**
   * Flag word as received; invoke sets its lowest bit before use.
   */
  public final int changed;
  /**
   * Forwarded unchanged as the last ActionButton argument.
   */
  public final int flags;

  public AvatarContentInvoker(
      final NullaryCallback content,
      final q_2 modifier,
      final ColorProvider title,
      final ColorProvider subtitle,
      final ColorProvider leadingIcon,
      final ColorProvider trailingIcon,
      final boolean enabled,
      final a_2 slot,
      final int changed,
      final int flags) {
    this.content        = content;
    this.modifier       = modifier;
    this.title          = title;
    this.subtitle       = subtitle;
    this.leadingIcon    = leadingIcon;
    this.trailingIcon   = trailingIcon;
    this.enabled        = enabled;
    this.slot           = slot;
    this.changed        = changed;
    this.flags          = flags;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // The first argument must be a k_2, otherwise the cast throws ClassCastException; the second
    // argument is never read.
    final k_2 composer = (k_2) p1;
    // Bit 0 is forced on before p_2.i0; for example a stored changed of 6 becomes 7.
    final int updated = p_2.i0(changed | 1);
    final a_2 slot = this.slot;
    final int flags = this.flags;
    SetiComponents.ActionButton(content, modifier, title, subtitle, leadingIcon, trailingIcon, enabled, slot, composer, updated, flags);
    return Unit.INSTANCE;
  }
}

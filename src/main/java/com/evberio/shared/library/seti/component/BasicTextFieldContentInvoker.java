/*
 * Captures the twenty arguments of a SetiComponents.BasicTextField call plus two flag words, and
 * replays that call when invoked as a ChatBinaryCallback. invoke reads the composer from its first
 * argument, leaves the second unused and passes the stored values through in declaration order.
 * Only the two int words are transformed before the call. Every other field goes across as stored,
 * and none can change after construction.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.foundation.layout.d0_2;
import androidx.compose.foundation.text.s_2;
import androidx.compose.foundation.text.t_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import callbacks.ErrorCallback;

import text.rep.SearchText;
import text.rep.StringRep;
import text.rep.StringResource;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#BasicTextField} with its captured arguments. */
public final class BasicTextFieldContentInvoker implements ChatBinaryCallback {
  /**
   * Each field's meaning comes from its position in the BasicTextField call, so a new field must
   * go into the constructor, the assignments and the call at the same position.
   */
  public final StringRep shape;
  public final ChatUnaryCallback onValueChange;
  public final StringResource textStyle;
  public final q_2 modifier;
  public final SearchText colors;

  public final androidx.compose.ui.text.K_2 visualTransformation;
  public final InteractionColors                label;
  public final d0_2             padding;
  public final ErrorCallback leading;
  public final ErrorCallback                  trailing;
  public final InteractionColors                placeholder;
  public final InteractionColors            supportingText;
  public final d0_2             contentPadding;

  public final boolean               singleLine;
  public final boolean                enabled;
  public final boolean            readOnly;
  public final t_2         keyboardOptions;
  public final s_2 keyboardActions;
  /**
   * Plain int passed straight through; no range check happens in this class.
   */
  public final int          minLines;
  public final androidx.compose.ui.text.input.K_2 interaction;
  /**
   * Raw flag word; invoke ORs in bit 0 before use.
   */
  public final int        changed;
  /**
   * Second flag word; it goes through p_2.i0 without any bit added.
   */
  public final int           changedMask;

  public BasicTextFieldContentInvoker(
      final StringRep shape,
      final ChatUnaryCallback onValueChange,
      final StringResource textStyle,
      final q_2 modifier,
      final SearchText colors,
      final androidx.compose.ui.text.K_2 visualTransformation,
      final InteractionColors label,
      final d0_2 padding,
      final ErrorCallback leading,
      final ErrorCallback trailing,
      final InteractionColors placeholder,
      final InteractionColors supportingText,
      final d0_2 contentPadding,
      final boolean singleLine,
      final boolean enabled,
      final boolean readOnly,
      final t_2 keyboardOptions,
      final s_2 keyboardActions,
      final int minLines,
      final androidx.compose.ui.text.input.K_2 interaction,
      final int changed,
      final int changedMask) {
    this.shape    = shape;
    this.onValueChange      = onValueChange;
    this.textStyle        = textStyle;
    this.modifier     = modifier;
    this.colors    = colors;
    this.visualTransformation         = visualTransformation;
    this.label        = label;
    this.padding      = padding;
    this.leading      = leading;
    this.trailing   = trailing;
    this.placeholder       = placeholder;
    this.supportingText             = supportingText;
    this.contentPadding       = contentPadding;
    this.singleLine = singleLine;
    this.enabled     = enabled;
    this.readOnly  =readOnly;
    this.keyboardOptions    = keyboardOptions;
    this.keyboardActions = keyboardActions;
    this.minLines            = minLines;
    this.interaction  = interaction;
    this.changed = changed;
    this.changedMask    = changedMask;

  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Casting the first argument to k_2 throws ClassCastException for any other type; the second
    // argument is ignored.
    final k_2 composer = (k_2) p1;
    // Example: a stored changed of 0x10 becomes 0x11 before p_2.i0 sees it.
    final int updated = p_2.i0(changed | 1);
    // Unlike changed, the mask keeps its bits as stored; a mask of 0x10 reaches p_2.i0 as 0x10.
    final int changed_mask = p_2.i0(this.changedMask);
    final StringResource textStyle = this.textStyle;
    final int minLines = this.minLines;
    final androidx.compose.ui.text.input.K_2 interaction = this.interaction;
    // The composer and the two derived words go last, after the twenty stored arguments.
    SetiComponents.BasicTextField(shape, onValueChange, textStyle, modifier, colors, visualTransformation, label, padding, leading, trailing, placeholder, supportingText, contentPadding, singleLine, enabled, readOnly, keyboardOptions, keyboardActions, minLines, interaction, composer, updated, changed_mask);
    // The callback returns Unit.INSTANCE on every call.
    return Unit.INSTANCE;
  }
}

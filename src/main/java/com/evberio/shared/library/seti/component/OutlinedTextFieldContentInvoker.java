/*
 * Captures the fifteen arguments of a SetiComponents.OutlinedTextFieldDecoration call and two flag
 * words, then repeats the call when invoked with a composer as the first argument. The content
 * field is itself a ChatBinaryCallback that is handed to the decoration call as a value; invoke
 * does not call it. changed gets bit 0 set and changedMask keeps its bits, and both pass through
 * p_2.i0 before the call.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.foundation.layout.d0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import callbacks.ChatBinaryCallback;
import callbacks.ErrorCallback;

import text.rep.SearchText;
import text.rep.StringRep;

import kotlin.Unit;

/** Re-invokes {@link SetiComponents#OutlinedTextFieldDecoration} with its captured arguments. */
public final class OutlinedTextFieldContentInvoker implements ChatBinaryCallback {
  /**
   * Unlike the other text-field invokers, the booleans come first here, matching the leading
   * parameters of the decoration call.
   */
  public final boolean                         enabled;
  public final boolean                        readOnly;
  public final InteractionColors                       label;
  public final boolean                      singleLine;
  public final boolean                 visible;
  public final SearchText textStyle;
  public final InteractionColors                  placeholder;
  public final ErrorCallback                leading;
  public final ErrorCallback                       trailing;
  public final d0_2             contentPadding;
  public final d0_2                    padding;
  public final StringRep                 shape;
  public final StringRep                 colors;
  public final androidx.compose.ui.text.K_2 visualTransformation;
  /**
   * Passed on as a value; this class never invokes it.
   */
  public final ChatBinaryCallback content;
  /**
   * Raw flag word, combined with 1 at invoke time.
   */
  public final int            changed;
  /**
   * Goes through p_2.i0 as stored, with no bit added.
   */
  public final int           changedMask;

  public OutlinedTextFieldContentInvoker(
      final boolean enabled,
      final boolean readOnly,
      final InteractionColors label,
      final boolean singleLine,
      final boolean visible,
      final SearchText textStyle,
      final InteractionColors placeholder,
      final ErrorCallback leading,
      final ErrorCallback trailing,
      final d0_2 contentPadding,
      final d0_2 padding,
      final StringRep shape,
      final StringRep colors,
      final androidx.compose.ui.text.K_2 visualTransformation,
      final ChatBinaryCallback content,
      final int changed,
      final int changedMask) {
    this.enabled        = enabled;
    this.readOnly       = readOnly;
    this.label          = label;
    this.singleLine   = singleLine;
    this.visible        = visible;
    this.textStyle      = textStyle;
    this.placeholder    = placeholder;
    this.leading        = leading;
    this.trailing       = trailing;
    this.contentPadding = contentPadding;
    this.padding        = padding;
    this.shape          = shape;
    this.colors          = colors;
    this.visualTransformation = visualTransformation;
    this.content        = content;

    this.changed = changed;
    this.changedMask = changedMask;

  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // A first argument that is not a k_2 fails the cast; the second argument is unused.
    final k_2 composer = (k_2) p1;
    final int updated = p_2.i0(changed | 1);
    // For example, a mask of 3 reaches p_2.i0 as 3, while a changed of 2 reaches it as 3 on the
    // line above.
    final int changed_mask = p_2.i0(this.changedMask);
    final StringRep colors = this.colors;
    final androidx.compose.ui.text.K_2 visualTransformation = this.visualTransformation;
    final ChatBinaryCallback content = this.content;
    SetiComponents.OutlinedTextFieldDecoration(enabled, readOnly, label, singleLine, visible, textStyle, placeholder, leading, trailing, contentPadding, padding, shape, colors, visualTransformation, content, composer, updated, changed_mask);
    return Unit.INSTANCE;
  }
}

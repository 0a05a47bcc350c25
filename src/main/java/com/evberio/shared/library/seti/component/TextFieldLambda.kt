/*
 * Adapts the three-argument decoration call (inner text field, composer, flags) into one call to
 * InputComponents.DecoratedTextInput. Two constructors fill the same fields and differ only in the
 * label's type and the variant they record. invoke branches on that variant to cast label back.
 * Both branches compute flags the same way, read the focused and pressed states at call time, and
 * skip through P() when the flags and B() allow.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.d0_2
import androidx.compose.runtime.e0_2
import text.rep.StringRep
import text.rep.StringResource
import text.rep.TextColors

/**
 * Decoration box content for the text inputs. [variant] tells which constructor built it:
 * 0 when [label] holds the current text field value, 1 when it holds a string resource.
 */
internal class TextFieldLambda : (Any?, Any?, Any?) -> Any? {
  @JvmField val variant: Int
  @JvmField val enabled: Boolean
  @JvmField val value: InteractionColors<*>
  @JvmField val singleLine: Boolean
  @JvmField val colors: TextColors
  @JvmField val contentPadding: InteractionColors<*>
  @JvmField val leadingIcon: (Any?, Any?, Any?) -> Any?
  @JvmField val trailingIcon: (Any?, Any?, Any?) -> Any?
  @JvmField val prefix: d0_2
  @JvmField val suffix: d0_2
  @JvmField val supportingText: StringRep
  /**
   * Typed Any because it holds either a StringResource or an A_2. The constructors always set
   * variant and label together, which is what makes the casts in invoke hold.
   */
  @JvmField val label: Any
  @JvmField val style: androidx.compose.ui.text.K_2
  @JvmField val focusedState: e0_2<Boolean>
  @JvmField val pressedState: e0_2<Boolean>

  constructor(
    enabled: Boolean,
    value: InteractionColors<*>,
    singleLine: Boolean,
    colors: TextColors,
    contentPadding: InteractionColors<*>,
    leadingIcon: (Any?, Any?, Any?) -> Any?,
    trailingIcon: (Any?, Any?, Any?) -> Any?,
    prefix: d0_2,
    suffix: d0_2,
    supportingText: StringRep,
    label: StringResource,
    style: androidx.compose.ui.text.K_2,
    focusedState: e0_2<Boolean>,
    pressedState: e0_2<Boolean>,
  ) {
    variant = 1
    this.enabled = enabled
    this.value = value
    this.singleLine = singleLine
    this.colors = colors
    this.contentPadding = contentPadding
    this.leadingIcon = leadingIcon
    this.trailingIcon = trailingIcon
    this.prefix = prefix
    this.suffix = suffix
    this.supportingText = supportingText
    this.label = label
    this.style = style
    this.focusedState = focusedState
    this.pressedState = pressedState
  }

  constructor(
    enabled: Boolean,
    value: InteractionColors<*>,
    singleLine: Boolean,
    colors: TextColors,
    contentPadding: InteractionColors<*>,
    leadingIcon: (Any?, Any?, Any?) -> Any?,
    trailingIcon: (Any?, Any?, Any?) -> Any?,
    prefix: d0_2,
    suffix: d0_2,
    label: androidx.compose.ui.text.input.A_2,
    supportingText: StringRep,
    style: androidx.compose.ui.text.K_2,
    focusedState: e0_2<Boolean>,
    pressedState: e0_2<Boolean>,
  ) {
    variant = 0
    this.enabled = enabled
    this.value = value
    this.singleLine = singleLine
    this.colors = colors
    this.contentPadding = contentPadding
    this.leadingIcon = leadingIcon
    this.trailingIcon = trailingIcon
    this.prefix = prefix
    this.suffix = suffix
    this.label = label
    this.supportingText = supportingText
    this.style = style
    this.focusedState = focusedState
    this.pressedState = pressedState
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (variant) {
      0 -> {
        val innerTextField = p1 as (Any?, Any?) -> Any?
        val composer = p2 as androidx.compose.runtime.k_2
        var flags = (p3 as Number).toInt()
        // When p3 carries neither the 2 nor the 4 bit, one is added from h(innerTextField): 4 when
        // it returns true, 2 otherwise.
        if ((flags and 6) == 0) {
          flags = flags or (if ((composer as androidx.compose.runtime.o_2).h(innerTextField)) 4 else 2)
        }
        // Skipping needs the 0x13 bits to equal 18. For example, p3 = 0x10 with h false gives
        // 0x12, and 0x12 and 0x13 is 18, so it skips if B() is true. With h true it gives 0x14,
        // which masks to 16 and composes.
        if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).B()) {
          (composer as androidx.compose.runtime.o_2).P()
        } else {
          val focused = focusedState.value
          val pressed = pressedState.value
          // The text passed on is taken from the label's nested a.a through
          // androidx.transition.s_2.O, each time this branch runs.
          val valueText = androidx.transition.s_2.O((label as androidx.compose.ui.text.input.A_2).a.a)
          val textStyle = style
          val supporting = supportingText
          // Here valueText goes in the twelfth argument and supportingText in the thirteenth,
          // where the other branch passes supportingText and the label resource. (flags shl 12)
          // and 0xe000 moves the 2, 4 and 8 bits to 0x2000, 0x4000 and 0x8000, so the 0x12 case
          // gives 0x2000.
          InputComponents.DecoratedTextInput(
            focused,
            enabled,
            value,
            pressed,
            singleLine,
            colors,
            contentPadding,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            valueText,
            supporting,
            textStyle,
            innerTextField,
            composer,
            0,
            (flags shl 12) and 0xe000,
          )
        }
        return Unit
      }
      else -> {
        val innerTextField = p1 as (Any?, Any?) -> Any?
        val composer = p2 as androidx.compose.runtime.k_2
        var flags = (p3 as Number).toInt()
        if ((flags and 6) == 0) {
          flags = flags or (if ((composer as androidx.compose.runtime.o_2).h(innerTextField)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).B()) {
          (composer as androidx.compose.runtime.o_2).P()
        } else {
          val focused = focusedState.value
          val pressed = pressedState.value
          val textStyle = style
          // label is always a StringResource here, because only the first constructor sets variant
          // to 1.
          val labelResource = label as StringResource
          InputComponents.DecoratedTextInput(
            focused,
            enabled,
            value,
            pressed,
            singleLine,
            colors,
            contentPadding,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            supportingText,
            labelResource,
            textStyle,
            innerTextField,
            composer,
            0,
            (flags shl 12) and 0xe000,
          )
        }
        return Unit
      }
    }
  }
}

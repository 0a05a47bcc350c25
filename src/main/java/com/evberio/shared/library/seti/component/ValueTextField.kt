/*
 * Wraps BasicTextField for a TextFieldValue and hands all of its chrome to TextFieldLambda inside
 * decorationBox. It keeps its own interaction source so that it can observe focus, and it forces
 * the ambient content color into the text style. The focus state is read on each recomposition and
 * passed into the decoration, so what the decoration draws can follow focus.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocals
import text.rep.LiteralTextRep
import text.rep.SearchText
import text.rep.StringRep

/**
 * A text field of the Seti theme for a TextFieldValue: placeholder shows while it is empty,
 * trailingIcon after the text; its background follows backgroundColor in the field's state, drawn by
 * the Seti decoration (TextFieldLambda).
 */
@Composable
internal fun ValueTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: SearchText?,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
    trailingIcon: (@Composable () -> Unit)? = null,
    backgroundColor: InteractionColors<Color>? = null,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
) {
    // remember keeps one source across recompositions. The same instance must go to BasicTextField
    // and be read for focus, or collectIsFocusedAsState would watch a source that never gets the
    // field's focus events.
    val interactionSource = remember { MutableInteractionSource() }
    // This is a State read, so a focus change recomposes this function and the new value reaches
    // the decoration through rememberUpdatedState.
    val focused by interactionSource.collectIsFocusedAsState()
    val textColor = LocalContentColor.current
    // merge lets the argument's set values win, so the content color replaces any color in
    // textStyle while every other property of textStyle is kept.
    val style = textStyle.merge(TextStyle(color = textColor))
    // The theme's spaceS is converted to dp here. Its value is given four times to the decoration
    // call below, next to a second call made of four zeros.
    val padding = ThemeLocals.LocalDimensions.current.spaceS.dp
    // BasicTextField draws only the text and cursor. The cursor color comes from the theme's
    // primary color, and everything else is drawn around innerTextField by the decoration. A
    // missing placeholder falls back to an empty LiteralTextRep.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color(ThemeLocals.colors.current.primary.toULong())),
        decorationBox = { innerTextField ->
            // The Seti decoration: no border or leading slot, the background of backgroundColor.
            val noBorder = InteractionColors(BorderStroke(0.dp, Color.Transparent), BorderStroke(0.dp, Color.Transparent), BorderStroke(0.dp, Color.Transparent), BorderStroke(0.dp, Color.Transparent))
            val trailing = trailingIcon as ((Any?, Any?) -> Any?)?
            TextFieldLambda(
                true, noBorder, singleLine, TextFieldDefaults.colors(),
                backgroundColor ?: InteractionColors(Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent),
                { _, _, _ -> Unit }, { _, c, _ -> trailing?.invoke(c, 1) },
                androidx.compose.foundation.layout.e0_2(padding.value, padding.value, padding.value, padding.value), androidx.compose.foundation.layout.e0_2(0f, 0f, 0f, 0f),
                androidx.compose.ui.text.input.A_2(value), placeholder as? StringRep ?: LiteralTextRep(""), K_2(style),
                l0_2(rememberUpdatedState(focused)), l0_2(rememberUpdatedState(false)),
            ).invoke(innerTextField, o_2.wrap(currentComposer), 0)
        },
    )
}

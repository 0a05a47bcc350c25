package com.evberio.shared.library.seti.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocals
import text.rep.SearchText

/**
 * A text field of the Seti theme for a TextFieldValue: placeholder shows while it is empty,
 * trailingIcon after the text; its background follows backgroundColor in the field's state.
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
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val background = backgroundColor?.colorFor(focused, enabled = true, isError = false)?.value ?: Color.Transparent
    val textColor = LocalContentColor.current
    val style = textStyle.merge(TextStyle(color = textColor))
    val padding = ThemeLocals.LocalDimensions.current.spaceS.dp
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
            Row(
                Modifier.background(background, RoundedCornerShape(padding)).padding(padding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box {
                    if (value.text.isEmpty() && placeholder != null) {
                        SetiTextContent(placeholder, Modifier, textColor.copy(alpha = 0.6f), style, null, androidx.compose.ui.text.style.TextOverflow.Clip, maxLines, null)
                    }
                    innerTextField()
                }
                trailingIcon?.invoke()
            }
        },
    )
}

package com.evberio.shared.library.seti.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.A_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import text.rep.SearchText

/**
 * The Seti text field: value (a TextFieldValue, a String, or a text rep shown as its text) edited
 * through onValueChange, which gets the new value in the same form; label and placeholder are
 * texts, leading and trailing content slots; lines is the maximum line count (0 for none).
 */
@Composable
internal fun SetiTextFieldContent(
    value: Any?,
    onValueChange: Function1<*, *>?,
    label: SearchText?,
    modifier: Modifier,
    placeholder: SearchText?,
    textStyle: TextStyle?,
    leading: Any?,
    trailing: Any?,
    colors: TextFieldColors?,
    singleLine: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    lines: Int,
    visualTransformation: VisualTransformation?,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as ((Any?) -> Any?)?
    // The minified TextFieldValue (A_2) is edited as the real one and handed back wrapped.
    val fieldValue = if (value is A_2) value.real else value
    val callback = if (value is A_2) { changed: Any? -> onChange?.invoke(A_2(changed as TextFieldValue)) } else onChange
    val labelContent: (@Composable () -> Unit)? = label?.let { { SetiTextContent(it, Modifier, androidx.compose.ui.graphics.Color.Unspecified, null, null, androidx.compose.ui.text.style.TextOverflow.Clip, 1, null) } }
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let { { SetiTextContent(it, Modifier, androidx.compose.ui.graphics.Color.Unspecified, null, null, androidx.compose.ui.text.style.TextOverflow.Clip, 1, null) } }
    val style = textStyle ?: LocalTextStyle.current
    val maxLines = if (singleLine) 1 else if (lines > 0) lines else Int.MAX_VALUE
    val fieldColors = colors ?: TextFieldDefaults.colors()
    // A trailing slot that takes a RowScope (the todo editor's buttons) is laid out in a row.
    @Suppress("UNCHECKED_CAST")
    val trailingContent: (@Composable () -> Unit)? = if ((trailing as? kotlin.jvm.internal.Lambda<*>)?.arity == 3) {
        { Row { (trailing as (Any?, Any?, Any?) -> Any?).invoke(androidx.compose.foundation.layout.l0_2.a, o_2.wrap(currentComposer), 1) } }
    } else {
        slot(trailing)
    }
    if (fieldValue is TextFieldValue) {
        TextField(
            fieldValue, { callback?.invoke(it) }, modifier, enabled, readOnly, style, labelContent, placeholderContent,
            slot(leading), trailingContent, singleLine = singleLine, maxLines = maxLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            colors = fieldColors,
        )
    } else {
        val text = when (value) {
            null -> ""
            is SearchText -> value.resolve().toString()
            else -> value.toString()
        }
        TextField(
            text, { callback?.invoke(it) }, modifier, enabled, readOnly, style, labelContent, placeholderContent,
            slot(leading), trailingContent, singleLine = singleLine, maxLines = maxLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            colors = fieldColors,
        )
    }
}

/** The Seti text field for the composables written against Compose directly. */
@Composable
fun SetiTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: SearchText? = null,
    placeholder: SearchText? = null,
    singleLine: Boolean = false,
) {
    SetiTextFieldContent(value, onValueChange, label, modifier, placeholder, null, null, null, null, singleLine, true, false, null, null, 0, null)
}

/** The Seti text field over a TextFieldValue, for editors that keep the selection. */
@Composable
fun SetiTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: SearchText? = null,
    placeholder: SearchText? = null,
    singleLine: Boolean = false,
) {
    SetiTextFieldContent(value, onValueChange, label, modifier, placeholder, null, null, null, null, singleLine, true, false, null, null, 0, null)
}

/**
 * The middle of DecoratedTextFieldLayout's row, inset by padding: the inner text field (content),
 * over placeholder while text is empty.
 */
@Composable
internal fun androidx.compose.foundation.layout.RowScope.TextFieldInnerContent(
    text: text.rep.StringRep,
    placeholder: text.rep.StringRep,
    textStyle: androidx.compose.ui.text.K_2,
    singleLine: Boolean,
    padding: androidx.compose.foundation.layout.PaddingValues,
    content: (@Composable () -> Unit)?,
) {
    androidx.compose.foundation.layout.Box(
        Modifier.weight(1f).padding(padding),
        contentAlignment = androidx.compose.ui.Alignment.CenterStart,
    ) {
        if (text.resolve().isEmpty()) {
            val color = androidx.compose.material3.LocalContentColor.current
            SetiTextContent(placeholder, Modifier, color.copy(alpha = 0.6f), textStyle.real, null, androidx.compose.ui.text.style.TextOverflow.Clip, if (singleLine) 1 else Int.MAX_VALUE, null)
        }
        content?.invoke()
    }
}

/** The error below a DecoratedTextFieldLayout: error in the theme's error color, as a caption. */
@Composable
internal fun ErrorLabel(error: SearchText) {
    SetiTextContent(error, Modifier, theme.LocalColors.current.error, theme.LocalTypography.current.caption, null, androidx.compose.ui.text.style.TextOverflow.Ellipsis, 2, null)
}

package com.evberio.shared.library.seti.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.q_2
import app.ui.helpers.callComposable
import color.ThemeColor

/** The Seti button of the calendar screens, in the explicit-composer form. */
object SetiButtons {
    /**
     * A text button: content in contentColor (disabledContentColor while not enabled) on
     * containerColor; enabled defaults to true.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        disabledContentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = rowSlot(content) ?: {}
        callComposable(composer) {
            TextButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 5),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                    disabledContentColor = disabledContentColor?.resolve() ?: Color.Unspecified,
                ),
                content = body,
            )
        }
    }
}

/** The Seti input controls, in the explicit-composer form. */
object InputComponents {
    /**
     * An icon button: content (the icon) in contentColor on containerColor; enabled defaults to
     * true.
     */
    @JvmStatic
    fun ClickableIcon(
        onClick: Function0<*>?,
        modifier: q_2?,
        containerColor: ThemeColor?,
        contentColor: ThemeColor?,
        enabled: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = slot(content) ?: {}
        callComposable(composer) {
            IconButton(
                clickOf(onClick),
                modifierOf(modifier),
                enabled || !given(defaults, 4),
                IconButtonDefaults.iconButtonColors(
                    containerColor = containerColor?.resolve() ?: Color.Unspecified,
                    contentColor = contentColor?.resolve() ?: Color.Unspecified,
                ),
                content = body,
            )
        }
    }

    /**
     * The Seti decoration of a text input (OutlinedTextFieldDecoration) as TextFieldLambda calls
     * it: focused (or pressed) shows the focused colors, a multi-line input aligns its slots to the
     * bottom; text is the input's text and placeholder shows while it is empty. colors, the
     * material field colors, are not read: the decoration draws from borderColors and
     * backgroundColors.
     */
    @JvmStatic
    fun DecoratedTextInput(
        focused: Boolean,
        enabled: Boolean,
        borderColors: Any?,
        pressed: Boolean,
        singleLine: Boolean,
        colors: text.rep.TextColors?,
        backgroundColors: Any?,
        leading: ((Any?, Any?, Any?) -> Any?)?,
        trailing: ((Any?, Any?, Any?) -> Any?)?,
        contentPadding: androidx.compose.foundation.layout.d0_2,
        verticalPadding: androidx.compose.foundation.layout.d0_2,
        text: text.rep.StringRep,
        placeholder: text.rep.StringRep,
        textStyle: androidx.compose.ui.text.K_2,
        innerTextField: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        SetiComponents.OutlinedTextFieldDecoration(
            focused || pressed, enabled, borderColors, !singleLine, singleLine, null, backgroundColors,
            leading?.let { slot -> callbacks.ErrorCallback { scope, c, flags -> slot(scope, c, flags) } },
            trailing?.let { slot -> callbacks.ErrorCallback { scope, c, flags -> slot(scope, c, flags) } },
            contentPadding, verticalPadding, text, placeholder, textStyle,
            callbacks.ChatBinaryCallback { c, flags -> innerTextField(c, flags) }, composer, changed, changed1,
        )
    }
}

/** The composable lambdas of the toolbar that are built once. */
object ToolbarSingletons {
    /** The navigation slot of a toolbar that shows no navigation icon. */
    @JvmField
    val defaultNavigation = androidx.compose.runtime.internal.a_2(
        1_095_243_715,
        { _: Any?, _: Any?, _: Any? -> Unit },
        false,
    )
}

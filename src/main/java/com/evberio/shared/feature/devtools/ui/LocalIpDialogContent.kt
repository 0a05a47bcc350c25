/*
 * Renders the body of a dialog for entering a local address: a title, then a horizontally
 * scrollable row holding the endpoint prefix, an editable field and the suffix, then submit and
 * dismiss buttons. The text lives in a MutableState owned by the caller, which also supplies the
 * focus and error states. Both the keyboard action and the submit button pass the raw text to
 * onSubmit only while hasError is false. The class of the same name lets this composable be called
 * as a lambda with a composer: it unwraps the states through real and draws the composable with
 * callComposable.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.p_2
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.transition.s_2
import app.ui.helpers.callComposable
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.library.seti.component.SetiText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import app.config.LocalEndpoint as Endpoint
import color.ColorValue as PaintColor
import spacing.appSpacing
import text.rep.StringResource
import theme.LocalAppAlphas
import theme.LocalAppColors

@Composable
fun LocalIpDialogContent(
    onSubmit: (String) -> Unit,
    ipAddressState: MutableState<TextFieldValue>,
    onDialogDismiss: () -> Unit,
    endpoint: Endpoint,
    focusRequester: FocusRequester,
    isFocused: State<Boolean>,
    hasError: State<Boolean>,
) {
    Column {
        SetiText(
            text = StringResource(R.string.setting_local_dialog_title),
            modifier = Modifier.padding(appSpacing().spaceL),
            color = PaintColor(LocalAppColors.current.text),
        )

        // The row scrolls sideways, so a long prefix, address and suffix stay reachable instead of
        // being clipped by the dialog width.
        Row(
            modifier = Modifier
                .padding(horizontal = appSpacing().spaceL)
                .horizontalScroll(rememberScrollState()),
        ) {
            SetiText(
                text = s_2.O(endpoint.prefix),
                modifier = Modifier.alpha(LocalAppAlphas.current.medium),
            )

            // animateContentSize makes the width change smoothly as the field grows or shrinks
            // with each typed character.
            Box(modifier = Modifier.animateContentSize()) {
                // The prompt is drawn under the field in the same Box, and only while the text is
                // empty. The field stays composed either way, so the focusRequester stays
                // attached.
                if (ipAddressState.value.text.isEmpty()) {
                    SetiText(
                        text = StringResource(R.string.setting_local_ip_address_prompt),
                        modifier = Modifier.alpha(LocalAppAlphas.current.low),
                    )
                }

                // The colour fades to the content colour while the field is focused and back to
                // the secondary text colour when it is not.
                val textColor by animateColorAsState(
                    targetValue = if (isFocused.value) {
                        LocalContentColor.current
                    } else {
                        LocalAppColors.current.textSecondary
                    },
                )

                // IntrinsicSize.Min sizes the field to its text, and widthIn keeps it at least
                // spaceM wide when empty. Each edit writes the whole TextFieldValue back, so
                // selection and cursor are kept. onAny fires for every IME action and reads
                // hasError at that moment.
                BasicTextField(
                    value = ipAddressState.value,
                    onValueChange = { ipAddressState.value = it },
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .widthIn(min = appSpacing().spaceM)
                        .focusRequester(focusRequester),
                    textStyle = LocalTextStyle.current.copy(color = textColor),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            if (!hasError.value) onSubmit(ipAddressState.value.text)
                        },
                    ),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(LocalAppColors.current.text),
                )
            }

            SetiText(
                text = s_2.O(endpoint.suffix),
                modifier = Modifier.alpha(LocalAppAlphas.current.medium),
            )
        }

        // This uses the same guard as the keyboard action, so an address flagged by hasError is
        // never submitted from either path. Dismiss calls onDialogDismiss with no check.
        ChatButtonsRow(
            positive = StringResource(R.string.setting_local_dialog_submit),
            negative = StringResource(R.string.setting_local_dialog_dismiss),
            onPositiveClick = {
                if (!hasError.value) onSubmit(ipAddressState.value.text)
            },
            onNegativeClick = onDialogDismiss,
            actionsModifier = Modifier
                .padding(
                    top = appSpacing().spaceM,
                    end = appSpacing().spaceXS,
                    bottom = appSpacing().spaceS,
                )
                .align(alignment = Alignment.End),
        )
    }
}

/**
 * [LocalIpDialogContent] as the composable lambda that the decompiled local stage dialog
 * ([FocusDialogContent]) builds: the callbacks and states in their minified types (the states
 * are the runtime's, wrapped), drawn at the composer it is invoked with.
 */
class LocalIpDialogContent(
    private val onSubmit: N6.k_2,
    private val ipAddressState: e0_2<*>,
    private val onDialogDismiss: N6.a_2,
    private val endpoint: Endpoint,
    private val focusRequester: p_2,
    private val isFocused: P0_2<*>,
    private val hasError: P0_2<*>,
) : N6.n_2 {
    /**
     * The unchecked casts assume the composer is a k_2 and the states are l0_2 holders. Any other
     * type throws ClassCastException on invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as k_2) {
            // The N6 callbacks are wrapped in plain Kotlin lambdas so that the composable's
            // function-typed parameters can accept them.
            LocalIpDialogContent(
                { address: String -> onSubmit(address) },
                (ipAddressState as l0_2<*>).real as MutableState<TextFieldValue>,
                { onDialogDismiss() },
                endpoint,
                focusRequester.real,
                (isFocused as l0_2<*>).real as State<Boolean>,
                (hasError as l0_2<*>).real as State<Boolean>,
            )
        }
        // The result is always Unit, whatever changed holds.
        return Unit
    }
}

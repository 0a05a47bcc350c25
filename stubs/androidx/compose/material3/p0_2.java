// Stand-in for the minified Compose material3 name p0_2: TextFieldKt's TextField(value: TextFieldValue, ...) with all
// its parameters, the caller's three changed words and default mask. The decompiled forms arrive (value an A_2, the
// modifier a q_2, the text style a K_2, the keyboard options and actions t_2/s_2, the slots composable lambdas of
// the composer and changed flags) and are handed on as the library's; a changed value reaches onValueChange as an A_2.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.s_2;
import androidx.compose.foundation.text.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierRef;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.input.A_2;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class p0_2 {
    private p0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(A_2 value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            K_2 textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError,
            VisualTransformation visualTransformation, t_2 keyboardOptions, s_2 keyboardActions, boolean singleLine,
            int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        TextFieldKt.TextField(value.real, newValue -> {
                    onValueChange.invoke(new A_2(newValue));
                    return Unit.INSTANCE;
                }, ModifierRef.unwrap(modifier), enabled, readOnly, textStyle == null ? null : textStyle.real, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
                keyboardOptions == null ? null : keyboardOptions.real,
                keyboardActions == null ? null : keyboardActions.real, singleLine, maxLines, minLines,
                interactionSource, shape, colors, composer, changed, changed1, changed2, defaults);
    }
}

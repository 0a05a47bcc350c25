// Stand-in for the minified material3 FilledTextFieldTokens (P.g_2): the color tokens that the cached default
// TextFieldColors of a ColorScheme are built from, each field the real token (FilledTextFieldTokens of material3).
// Java, since ColorSchemeKeyTokens is internal to Kotlin.
package P;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledTextFieldTokens;

public final class g_2 {
    public static final ColorSchemeKeyTokens r = FilledTextFieldTokens.INSTANCE.getFocusInputColor();
    public static final ColorSchemeKeyTokens w = FilledTextFieldTokens.INSTANCE.getInputColor();
    public static final ColorSchemeKeyTokens e = FilledTextFieldTokens.INSTANCE.getDisabledInputColor();
    public static final ColorSchemeKeyTokens l = FilledTextFieldTokens.INSTANCE.getErrorInputColor();
    public static final ColorSchemeKeyTokens c = FilledTextFieldTokens.INSTANCE.getContainerColor();
    public static final ColorSchemeKeyTokens b = FilledTextFieldTokens.INSTANCE.getCaretColor();
    public static final ColorSchemeKeyTokens k = FilledTextFieldTokens.INSTANCE.getErrorFocusCaretColor();
    public static final ColorSchemeKeyTokens q = FilledTextFieldTokens.INSTANCE.getFocusActiveIndicatorColor();
    public static final ColorSchemeKeyTokens a = FilledTextFieldTokens.INSTANCE.getActiveIndicatorColor();
    public static final ColorSchemeKeyTokens d = FilledTextFieldTokens.INSTANCE.getDisabledActiveIndicatorColor();
    public static final ColorSchemeKeyTokens j = FilledTextFieldTokens.INSTANCE.getErrorActiveIndicatorColor();
    public static final ColorSchemeKeyTokens t = FilledTextFieldTokens.INSTANCE.getFocusLeadingIconColor();
    public static final ColorSchemeKeyTokens B = FilledTextFieldTokens.INSTANCE.getLeadingIconColor();
    public static final ColorSchemeKeyTokens g = FilledTextFieldTokens.INSTANCE.getDisabledLeadingIconColor();
    public static final ColorSchemeKeyTokens n = FilledTextFieldTokens.INSTANCE.getErrorLeadingIconColor();
    public static final ColorSchemeKeyTokens v = FilledTextFieldTokens.INSTANCE.getFocusTrailingIconColor();
    public static final ColorSchemeKeyTokens D = FilledTextFieldTokens.INSTANCE.getTrailingIconColor();
    public static final ColorSchemeKeyTokens i = FilledTextFieldTokens.INSTANCE.getDisabledTrailingIconColor();
    public static final ColorSchemeKeyTokens p = FilledTextFieldTokens.INSTANCE.getErrorTrailingIconColor();
    public static final ColorSchemeKeyTokens s = FilledTextFieldTokens.INSTANCE.getFocusLabelColor();
    public static final ColorSchemeKeyTokens A = FilledTextFieldTokens.INSTANCE.getLabelColor();
    public static final ColorSchemeKeyTokens f = FilledTextFieldTokens.INSTANCE.getDisabledLabelColor();
    public static final ColorSchemeKeyTokens m = FilledTextFieldTokens.INSTANCE.getErrorLabelColor();
    public static final ColorSchemeKeyTokens x = FilledTextFieldTokens.INSTANCE.getInputPlaceholderColor();
    public static final ColorSchemeKeyTokens u = FilledTextFieldTokens.INSTANCE.getFocusSupportingColor();
    public static final ColorSchemeKeyTokens C = FilledTextFieldTokens.INSTANCE.getSupportingColor();
    public static final ColorSchemeKeyTokens h = FilledTextFieldTokens.INSTANCE.getDisabledSupportingColor();
    public static final ColorSchemeKeyTokens o = FilledTextFieldTokens.INSTANCE.getErrorSupportingColor();
    public static final ColorSchemeKeyTokens y = FilledTextFieldTokens.INSTANCE.getInputPrefixColor();
    public static final ColorSchemeKeyTokens z = FilledTextFieldTokens.INSTANCE.getInputSuffixColor();

    private g_2() {
    }
}

// Stand-in for the minified material3 OutlinedTextFieldTokens (P.e_2): the tokens that the inlined
// OutlinedTextFieldDefaults.colors defaults read, each field the real token (OutlinedTextFieldTokens of material3).
// i/j repeat DisabledInputColor/DisabledInputOpacity (the disabled placeholder, prefix and suffix), and z is
// InputPlaceholderColor, which the error placeholder and every prefix and suffix slot read (InputPrefixColor and
// InputSuffixColor hold the same key). Java, since ColorSchemeKeyTokens is internal to Kotlin.
package P;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedTextFieldTokens;

/**
 * Holds static copies of the real OutlinedTextFieldTokens color keys and disabled opacities, taken
 * once when the class initializes, so callers read plain static fields instead of calling the
 * token object's getters.
 */
public final class e_2 {
    public static final ColorSchemeKeyTokens s = OutlinedTextFieldTokens.INSTANCE.getFocusInputColor();
    public static final ColorSchemeKeyTokens w = OutlinedTextFieldTokens.INSTANCE.getInputColor();
    public static final ColorSchemeKeyTokens d = OutlinedTextFieldTokens.INSTANCE.getDisabledInputColor();
    public static final ColorSchemeKeyTokens o = OutlinedTextFieldTokens.INSTANCE.getErrorInputColor();
    public static final ColorSchemeKeyTokens a = OutlinedTextFieldTokens.INSTANCE.getCaretColor();
    public static final ColorSchemeKeyTokens n = OutlinedTextFieldTokens.INSTANCE.getErrorFocusCaretColor();
    public static final ColorSchemeKeyTokens b = OutlinedTextFieldTokens.INSTANCE.getDisabledOutlineColor();
    public static final ColorSchemeKeyTokens m = OutlinedTextFieldTokens.INSTANCE.getErrorOutlineColor();
    public static final ColorSchemeKeyTokens u = OutlinedTextFieldTokens.INSTANCE.getFocusLeadingIconColor();
    public static final ColorSchemeKeyTokens y = OutlinedTextFieldTokens.INSTANCE.getLeadingIconColor();
    public static final ColorSchemeKeyTokens g = OutlinedTextFieldTokens.INSTANCE.getDisabledLeadingIconColor();
    public static final ColorSchemeKeyTokens q = OutlinedTextFieldTokens.INSTANCE.getErrorLeadingIconColor();
    public static final ColorSchemeKeyTokens v = OutlinedTextFieldTokens.INSTANCE.getFocusTrailingIconColor();
    public static final ColorSchemeKeyTokens A = OutlinedTextFieldTokens.INSTANCE.getTrailingIconColor();
    public static final ColorSchemeKeyTokens k = OutlinedTextFieldTokens.INSTANCE.getDisabledTrailingIconColor();
    public static final ColorSchemeKeyTokens r = OutlinedTextFieldTokens.INSTANCE.getErrorTrailingIconColor();
    public static final ColorSchemeKeyTokens t = OutlinedTextFieldTokens.INSTANCE.getFocusLabelColor();
    public static final ColorSchemeKeyTokens x = OutlinedTextFieldTokens.INSTANCE.getLabelColor();
    public static final ColorSchemeKeyTokens f = OutlinedTextFieldTokens.INSTANCE.getDisabledLabelColor();
    public static final ColorSchemeKeyTokens p = OutlinedTextFieldTokens.INSTANCE.getErrorLabelColor();
    public static final ColorSchemeKeyTokens i = OutlinedTextFieldTokens.INSTANCE.getDisabledInputColor();
    public static final ColorSchemeKeyTokens z = OutlinedTextFieldTokens.INSTANCE.getInputPlaceholderColor();
    public static final float e = OutlinedTextFieldTokens.DisabledInputOpacity;
    public static final float c = OutlinedTextFieldTokens.DisabledOutlineOpacity;
    public static final float h = OutlinedTextFieldTokens.DisabledLeadingIconOpacity;
    public static final float l = OutlinedTextFieldTokens.DisabledTrailingIconOpacity;
    public static final float j = OutlinedTextFieldTokens.DisabledInputOpacity;

    private e_2() {
    }
}

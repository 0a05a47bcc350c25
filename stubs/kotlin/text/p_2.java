// Stand-in for the minified name kotlin.text.p_2 = StringsKt (split$default). Details in the comment below.
package kotlin.text;

import java.util.List;

/**
 * Stand-in for the minified name kotlin.text.p_2: StringsKt; z0 is split$default(delimiters, limit) with ignoreCase
 * false, where bit 4 of mask takes the default limit (0).
 */
public final class p_2 {
    private p_2() {
    }

    public static List<String> z0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}

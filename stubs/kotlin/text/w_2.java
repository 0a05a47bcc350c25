// Stand-in for the minified name kotlin.text.w_2 = StringsKt (toIntOrNull). Details in the comment below.
package kotlin.text;

/**
 * Stand-in for the minified name kotlin.text.w_2: StringsKt (StringNumberConversions); Y is toIntOrNull().
 */
public final class w_2 {
    private w_2() {
    }

    public static Integer Y(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

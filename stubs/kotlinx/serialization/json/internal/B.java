// Stand-in for the minified name kotlinx.serialization.json.internal.B = StringOpsKt (printQuoted). Details in the comment below.
package kotlinx.serialization.json.internal;

/**
 * Stand-in for the minified name kotlinx.serialization.json.internal.B: StringOpsKt; a is printQuoted(value), which
 * appends value as a quoted, escaped JSON string. (Java: the function is internal.)
 */
public final class B {
    private B() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}

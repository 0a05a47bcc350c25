// Part of the Compose UI text stand-ins: calls that Kotlin can't make and Java can (internal members, composables with
// an explicit composer), for the minified text names.
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;

import java.util.List;

final class TextAccess {
    private TextAccess() {
    }

    /** AnnotatedString.annotations (internal): all annotation ranges, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<AnnotatedString.Range<Object>> annotations(AnnotatedString text) {
        return (List) text.getAnnotations$ui_text_release();
    }

    /** rememberTextMeasurer() with its default cache size, in the given composition. */
    static TextMeasurer rememberTextMeasurer(Composer composer) {
        return TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
    }
}

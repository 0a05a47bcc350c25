// Part of the stand-in for the minified Compose foundation name text.handwriting.d_2: the library's stylus handwriting
// support flag, internal to Kotlin and so read from Java.
package androidx.compose.foundation.text.handwriting;

final class HandwritingAccess {
    private HandwritingAccess() {
    }

    static boolean isStylusHandwritingSupported() {
        return StylusHandwriting_androidKt.isStylusHandwritingSupported();
    }
}

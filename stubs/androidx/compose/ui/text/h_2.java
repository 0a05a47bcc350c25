// Stand-in for the minified Compose UI name text.h_2: AnnotatedStringKt; c is intersect(lStart, lEnd, rStart, rEnd)
// (internal to Kotlin, so Java): whether the two ranges intersect.
package androidx.compose.ui.text;

public final class h_2 {
    private h_2() {
    }

    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}

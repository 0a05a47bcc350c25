// Stand-in for the minified Compose runtime name j_2: Composer.Companion, whose field a is the Composer.Empty marker
// (typed X_2, as R8 merged its class there). o_2.K() gives it where the real rememberedValue() gives Composer.Empty.
package androidx.compose.runtime;

public final class j_2 {
    public static final X_2 a = X_2.EMPTY;

    private j_2() {
    }
}

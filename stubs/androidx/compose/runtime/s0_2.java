// Stand-in for the minified Compose runtime name s0_2: ProvidedValue, what Q0_2.a / A_2.a (provides) give and
// p_2.a / p_2.b (CompositionLocalProvider) take; it holds the real ProvidedValue.
package androidx.compose.runtime;

public final class s0_2 {
    /** The real provided value. */
    public final ProvidedValue<?> real;

    s0_2(ProvidedValue<?> real) {
        this.real = real;
    }
}

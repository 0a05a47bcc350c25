// Stand-in for the minified Compose runtime name r0_2: CompositionLocal, the common type of the app's composition
// locals (Q0_2 static, A_2 dynamic). It holds the real local that the real composer reads (o_2.k) and provides.
package androidx.compose.runtime;

public abstract class r0_2 {
    /** The real local. */
    public final ProvidableCompositionLocal<Object> real;

    r0_2(ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }

    /** provides(value). */
    public final s0_2 a(Object value) {
        return new s0_2(real.provides(value));
    }
}

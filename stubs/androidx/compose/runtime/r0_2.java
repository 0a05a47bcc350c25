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
        return new s0_2(real.provides(toReal(value)));
    }

    /** A value as the real local holds it. */
    Object toReal(Object value) {
        return value;
    }

    /** A value the real local holds, as the decompiled code reads it (o_2.k). */
    Object fromReal(Object value) {
        return value;
    }

    /** A library's local of real Colors (material's LocalContentColor) under this name: its values are u_2 here. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static r0_2 colors(ProvidableCompositionLocal real) {
        return new r0_2(real) {
            @Override
            Object toReal(Object value) {
                return value instanceof androidx.compose.ui.graphics.u_2 ? ((androidx.compose.ui.graphics.u_2) value).toReal() : value;
            }

            @Override
            Object fromReal(Object value) {
                return androidx.compose.ui.graphics.u_2.fromReal(value);
            }
        };
    }
}

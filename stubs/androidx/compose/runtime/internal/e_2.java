// Stand-in for the minified Compose runtime name internal.e_2: PersistentCompositionLocalHashMap, the locals map of a
// composition as o_2.m() gives it and a layout node keeps it (read with p_2.X); it holds the real map and reads
// through it. Two wrappers of one map are equal, as Updater.set compares them.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.o0;

public final class e_2 implements o0 {
    /** The real map. */
    public final PersistentCompositionLocalMap real;

    public e_2(PersistentCompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
